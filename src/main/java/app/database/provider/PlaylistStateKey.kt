/*
 * Subclassing TypeReference captures the ProgressViewModel type as a Kodein lookup key.
 */
package app.database.provider

import app.sharedviewmodel.ProgressViewModel
import org.kodein.di.TypeReference

class PlaylistStateKey : TypeReference<ProgressViewModel>()
