/*
 * A row in the frequencies table keyed by id, with title and url mapped from JSON keys of the same
 * names. It is parcelled as id, title, url, and createFromParcel reads the values back in that
 * order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fasterxml.jackson.annotation.JsonProperty

@Entity(tableName = "frequencies")
data class Frequency(
    @PrimaryKey
    @JsonProperty("id")
    val id:Int,
    @JsonProperty("title")
    val title:String,
    @JsonProperty("url")
    val url:String

):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order int, String, String must match the argument order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<Frequency> {
        override fun createFromParcel(`in`: Parcel): Frequency {
            // The arguments evaluate left to right, so the first readInt becomes id, the first
            // readString becomes title and the second readString becomes url.
            return Frequency(
                `in`.readInt(),
                `in`.readString(),
                `in`.readString()
            )
        }

        override fun newArray(size: Int): Array<Frequency?> {
            return arrayOfNulls(size)
        }
    }
}
