/*
 * States a Response can report: success, error or loading.
 */
package app.util

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
