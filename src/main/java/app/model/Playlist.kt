package app.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "playlist_table")
data class Playlist(
    @PrimaryKey(autoGenerate = true)
    @JvmField
    val id:Int,
    val name:String,
    val day:Int,
    val month:Int,
    val year:Int
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The id is included, so a playlist that already has a Room-assigned key keeps it across the
     * parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(day)
        parcel.writeInt(month)
        parcel.writeInt(year)
    }

    companion object CREATOR : Parcelable.Creator<Playlist> {
        override fun createFromParcel(`in`: Parcel): Playlist {
            return Playlist(
                `in`.readInt(),
                `in`.readString(),
                `in`.readInt(),
                `in`.readInt(),
                `in`.readInt()
            )
        }

        override fun newArray(size: Int): Array<Playlist?> {
            return arrayOfNulls(size)
        }
    }
}
