/*
 * Songs wraps the list of songs found under the "ONLINE_RADIO" JSON key. It parcels the list as a
 * count followed by each Song in Song's own layout, and reading back relies on that count to know
 * how many Songs to rebuild.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class Songs(
        @JsonProperty("ONLINE_RADIO") val songs: ArrayList<Song>
) : Parcelable {
    // Reads the count, then each song as written by Song.writeToParcel
    constructor(parcel: Parcel) : this(
            ArrayList<Song>().apply {
                // A count of 0 yields an empty list.
                repeat(parcel.readInt()) {
                    add(Song.CREATOR.createFromParcel(parcel))
                }
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size must come first because the constructor reads the count before any song.
        parcel.writeInt(songs.size)
        songs.forEach { it ->
            it.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents() = 0

    override fun toString(): String {
        return "Songs(songs=$songs)"
    }

    companion object CREATOR : Parcelable.Creator<Songs> {
        override fun createFromParcel(parcel: Parcel): Songs {
            return Songs(parcel)
        }

        override fun newArray(size: Int): Array<Songs?> {
            return arrayOfNulls(size)
        }
    }
}
