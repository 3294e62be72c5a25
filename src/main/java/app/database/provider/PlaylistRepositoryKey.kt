/*
 * Subclassing TypeReference captures the MainSharedViewModel type as a Kodein lookup key.
 */
package app.database.provider

import app.sharedviewmodel.MainSharedViewModel
import org.kodein.di.TypeReference

class PlaylistRepositoryKey : TypeReference<MainSharedViewModel>()
