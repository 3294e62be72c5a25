/*
 * Subclassing TypeReference captures the PlaylistSongsViewModel type as a Kodein lookup key.
 */
package app.database.provider

import org.kodein.di.TypeReference
import playlist.songs.ui.PlaylistSongsViewModel

class PlaylistDaoSourceKey : TypeReference<PlaylistSongsViewModel>()
