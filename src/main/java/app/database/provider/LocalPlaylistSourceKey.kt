/*
 * Subclassing TypeReference captures the PlaylistViewModel type as a Kodein lookup key.
 */
package app.database.provider

import app.ui.home.playlist.PlaylistViewModel
import org.kodein.di.TypeReference

class LocalPlaylistSourceKey : TypeReference<PlaylistViewModel>()
