/*
 * Room entity for the songs_time table: one Long, songsDataFetch, under primary key songsTimeId,
 * which defaults to 0.
 */
package app.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "songs_time")
data class SongsTime(
    val songsDataFetch: Long
){
    @PrimaryKey
    @ColumnInfo(name = "songsTimeId")
    var id: Int = 0
}
