/*
 * Room DAO for playlists and their songs: the two queries return LiveData that Room re-emits
 * whenever the queried table changes, while the annotated write methods match rows by the entity's
 * primary key.
 */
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
 * Every argument may be null; insertFavorite takes the whole row, deleteFavorite only a playlistId.
 */
@Dao
interface FavoritesDao {

    @Query("SELECT * FROM playlist_table")
    fun getAllFavorites(): LiveData<List<Playlist>>

    @Query("SELECT * FROM playlist_songs_table WHERE playlistId = :playlistId")
    fun getSongsByPlaylist(playlistId: Int): LiveData<List<PlaylistSong>>

    @Delete
    fun deleteSongItem(songItem: PlaylistSong?)

    @Delete
    fun removeFavorite(playlist: Playlist?)

    @Update
    fun updateFavorite(playlist: Playlist?)

    @Insert
    fun insertSongItem(songItem: PlaylistSong?)

    @Insert
    fun insertFavorite(playlist: Playlist?)

    /**
     * Deletes only rows of playlist_songs_table, so the playlist_table row stays; removeFavorite
     * is what drops the playlist itself.
     */
    @Query("DELETE FROM playlist_songs_table WHERE playlistId = :playlistId")
    fun deleteFavorite(playlistId: Int)
}
