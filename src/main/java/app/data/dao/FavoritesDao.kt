package app.data.dao

import androidx.lifecycle.LiveData
import app.model.Playlist
import app.model.PlaylistSong

/**
 * Every argument may be null; removeFavorite takes the whole row, deleteFavorite only a songId.
 */
interface FavoritesDao {

    fun getAllFavorites(): LiveData<List<Playlist?>?>

    fun getSongsByCategory(categoryId: Int): LiveData<List<PlaylistSong?>?>

    fun insertSongItem(songItem: PlaylistSong?)

    fun insertFavorite(playlist: Playlist?)

    fun updateFavorite(playlist: Playlist?)

    fun updateSongItem(songItem: PlaylistSong?)

    fun removeFavorite(playlist: Playlist?)

    fun deleteFavorite(songId: Int)
}
