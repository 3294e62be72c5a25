package app.util

import androidx.room.TypeConverter
import app.model.Song

/**
 * Stores a category's song list as JSON text in category_songs.categorySongs.
 */
class SongListConverter {
    private val gsonHolder = GsonHolder()

    @TypeConverter
    fun fromSongs(songs: ArrayList<Song>): String = gsonHolder.gson.toJson(songs)

    @TypeConverter
    fun toSongs(json: String): ArrayList<Song> = gsonHolder.gson.fromJson(json, SongListTypeToken().type)
}
