/*
 * A row in playlist_songs_table that links one song to a playlist through playlistId and stores
 * the song's id, title, URL, thumbnail and duration text. All seven values are parcelled in
 * constructor order and read back in the same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "playlist_songs_table")
data class PlaylistSong(
    @PrimaryKey(autoGenerate = true)
    var id:Int,
    val playlistId:Int,
    val songId:Int,
    val songTitle:String,
    val songUrl:String,
    val songThumbnail:String,
    val songDuration:String
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The values are three ints followed by four strings. A new field must take the same position
     * here and in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(playlistId)
        parcel.writeInt(songId)
        parcel.writeString(songTitle)
        parcel.writeString(songUrl)
        parcel.writeString(songThumbnail)
        parcel.writeString(songDuration)
    }

    companion object CREATOR : Parcelable.Creator<PlaylistSong> {
        override fun createFromParcel(`in`: Parcel): PlaylistSong {
            return PlaylistSong(
                `in`.readInt(),
                `in`.readInt(),
                `in`.readInt(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString()
            )
        }

        override fun newArray(size: Int): Array<PlaylistSong?> {
            return arrayOfNulls(size)
        }
    }
}
