/*
 * Wraps the playlist's song query in a LiveData that first emits LOADING, then either SUCCESS
 * carrying the DAO's own LiveData, or ERROR with the exception message or "Error".
 */
package playlist.songs.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.model.PlaylistSong
import app.util.Response
import app.util.Status

fun PlaylistSongsViewModel.getPlaylistSongs(id: Int) : LiveData<Response<LiveData<List<PlaylistSong>>>> = liveData {
    emit(Response(status = Status.LOADING, data = null, message = null))
    try {
        val songs = dbDao.getSongsByPlaylist(id)
        emit(Response(status = Status.SUCCESS, data = songs, message = null))
    } catch (e: Exception){
        emit(Response(status = Status.ERROR, data = null, message = e.message ?: "Error"))
    }
}
