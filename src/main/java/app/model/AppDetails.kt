/*
 * Holds ad settings that Jackson reads from JSON by the annotated property names, Room stores as a
 * row in app_details, and Android passes between components as a Parcelable. writeToParcel writes
 * the six constructor values in declaration order, with each boolean as 1 or 0.
 * CREATOR.createFromParcel reads them back in that same order, so both methods must change
 * together.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fasterxml.jackson.annotation.JsonProperty

@Entity(tableName = "app_details")
data class AppDetails(
    @JsonProperty("publisher_id")
    val publishedId:String,
    @JsonProperty("interstital_ad")
    val showInter:Boolean,
    @JsonProperty("interstital_ad_id")
    val interstitialAdId:String,
    @JsonProperty("interstital_ad_click")
    val interstitialAdTime:Int,
    @JsonProperty("banner_ad")
    val showBanner:Boolean,
    @JsonProperty("banner_ad_id")
    val bannerAdId:String
): Parcelable {
    /**
     * The id is declared in the class body rather than the constructor. It is therefore not
     * written to the parcel and not compared by the data-class equals, and it keeps 0 unless a
     * caller assigns another value.
     */
    @PrimaryKey
    @ColumnInfo(name = "detailsId")
    var id:Int= 0
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans go out as ints, so showInter true writes 1 and false writes 0. The reader maps any
     * non-zero value back to true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.publishedId)
        parcel.writeInt(if (this.showInter) 1 else 0)
        parcel.writeString(this.interstitialAdId)
        parcel.writeInt(this.interstitialAdTime)
        parcel.writeInt(if (this.showBanner) 1 else 0)
        parcel.writeString(this.bannerAdId)
    }

    companion object CREATOR : Parcelable.Creator<AppDetails> {
        /**
         * Kotlin evaluates the arguments left to right, so the reads must follow the write order:
         * String, int, String, int, int, String.
         */
        override fun createFromParcel(`in`: Parcel): AppDetails {
            return AppDetails(
                `in`.readString(),
                `in`.readInt() !=0,
                `in`.readString(),
                `in`.readInt(),
                `in`.readInt()!=0,
                `in`.readString()
            )
        }

        override fun newArray(size: Int): Array<AppDetails?> {
            return arrayOfNulls(size)
        }
    }
}
