/*
 * Holds the favorites DAO and the job that scopes song deletions.
 */
package playlist.songs.ui

import androidx.lifecycle.ViewModel
import app.data.dao.FavoritesDao
import kotlinx.coroutines.CompletableJob

class PlaylistSongsViewModel(val dbDao: FavoritesDao) : ViewModel() {

    var job: CompletableJob? = null
}
