/*
 * Holds a Gson instance, created fresh for every GsonHolder constructed.
 */
package app.util

import com.google.gson.Gson

class GsonHolder{
    val gson = Gson()
}
