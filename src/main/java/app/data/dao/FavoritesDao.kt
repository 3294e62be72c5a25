package app.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import app.model.Playlist
import app.model.PlaylistSong

/**
 * Every argument may be null; removeFavorite takes the whole row, deleteFavorite only a songId.
 */
@Dao
interface FavoritesDao {

    @Query("SELECT * FROM playlist_table")
    fun getAllFavorites(): LiveData<List<Playlist>>

    @Query("SELECT * FROM playlist_songs_table WHERE playlistId = :categoryId")
    fun getSongsByCategory(categoryId: Int): LiveData<List<PlaylistSong>>

    @Delete
    fun insertSongItem(songItem: PlaylistSong?)

    @Delete
    fun insertFavorite(playlist: Playlist?)

    @Update
    fun updateFavorite(playlist: Playlist?)

    @Insert
    fun updateSongItem(songItem: PlaylistSong?)

    @Insert
    fun removeFavorite(playlist: Playlist?)

    @Query("DELETE FROM playlist_songs_table WHERE playlistId = :songId")
    fun deleteFavorite(songId: Int)
}
