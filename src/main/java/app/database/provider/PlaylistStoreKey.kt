/*
 * Subclassing TypeReference captures the MusicScreenViewModel type as a Kodein lookup key.
 */
package app.database.provider

import app.ui.music.MusicScreenViewModel
import org.kodein.di.TypeReference

class PlaylistStoreKey : TypeReference<MusicScreenViewModel>()
