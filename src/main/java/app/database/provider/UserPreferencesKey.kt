/*
 * Subclassing TypeReference captures the UiStateHolder type as a Kodein lookup key.
 */
package app.database.provider

import app.sharedviewmodel.UiStateHolder
import org.kodein.di.TypeReference

class UserPreferencesKey : TypeReference<UiStateHolder>()
