/*
 * Result wrapper with a Status and message; create gives SUCCESS, no message.
 */
package app.util

data class Response<T>(val status: Status, val data: T?, val message: String?) {


    companion object Factory {
        fun <T> create(data: T): Response<T> {
            return Response(Status.SUCCESS, data, null)
        }
    }
}
