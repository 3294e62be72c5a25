/*
 * Retrofit callback that discards both the response and any failure, so a call enqueued with it
 * has no visible outcome.
 */
package app.data.network

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VoidCallback : Callback<Any?>  {
    override fun onFailure(call: Call<Any?>, t: Throwable) {

    }
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {

    }
}
