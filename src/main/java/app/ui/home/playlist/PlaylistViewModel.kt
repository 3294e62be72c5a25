/*
 * Holds the FavoritesDao that the playlist continuation classes use for every database call.
 */
package app.ui.home.playlist

import androidx.lifecycle.ViewModel
import app.data.dao.FavoritesDao

class PlaylistViewModel(val dbDao: FavoritesDao): ViewModel()
