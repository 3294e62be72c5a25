/*
 * Opens the private "healing_freq" preferences once, on first access; a null App instance then
 * leaves preferences null permanently.
 */
package app.util

import android.content.Context
import android.content.SharedPreferences
import com.prisatra.healingfrequencies.application.App

object Prefs {
    val preferences: SharedPreferences? = App.applicationInstance?.getSharedPreferences("healing_freq", Context.MODE_PRIVATE)
}
