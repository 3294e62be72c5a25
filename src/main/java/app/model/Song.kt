/*
 * Song is one audio track that is mapped three ways: as a row of the Room table "song", as a JSON
 * object read and written by Jackson, and as a Parcel so it can be passed between Android
 * components. The Parcel constructor must read fields in exactly the order writeToParcel writes
 * them. Each nullable Int is stored as a presence flag followed by its value. Songs reuses this
 * same layout for every element of its list.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped when reading, and null fields such as categoryId or views are left
 * out when writing. The thumbnail is read from JSON key "mp3_thumbnail_b" but stored in column
 * "mp3_thumbnail".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Entity(tableName = "song")
data class Song(
        @PrimaryKey @ColumnInfo(name = "id")
        @JsonProperty("id") val songId: Int,
        @ColumnInfo(name = "cat_id")
        @JsonProperty("cat_id") val categoryId: Int?,
        @ColumnInfo(name = "mp3_title")
        @JsonProperty("mp3_title") val title: String,
        @ColumnInfo(name = "mp3_url")
        @JsonProperty("mp3_url") val url: String,
        @ColumnInfo(name = "mp3_thumbnail")
        @JsonProperty("mp3_thumbnail_b") val thumbnailUrl: String,
        @ColumnInfo(name = "mp3_duration")
        @JsonProperty("mp3_duration") val duration: String,
        @ColumnInfo(name = "mp3_views")
        @JsonProperty("total_views") val views: Int?
) : Parcelable {
    /**
     * A flag of 0 means the Int was null, and nothing more is read for it. For example,
     * categoryId=null was written as [0], so the next read goes straight to title. The !! throws
     * if a string comes back null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() != 0) parcel.readInt() else null
    )

    /**
     * The write order here must match the Parcel constructor's read order; changing one alone
     * shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(songId)
        // Writes categoryId 7 as 1 then 7, and null as a single 0.
        if (categoryId != null) {
            parcel.writeInt(1)
            parcel.writeInt(categoryId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(title)
        parcel.writeString(url)
        parcel.writeString(thumbnailUrl)
        parcel.writeString(duration)
        if (views != null) {
            parcel.writeInt(1)
            parcel.writeInt(views)
        } else {
            parcel.writeInt(0)
        }

    }

    /**
     * Returning 0 marks the content as holding no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Song the static CREATOR field that Parcel uses to rebuild
     * instances; Songs also calls it directly for each element.
     */
    companion object CREATOR : Parcelable.Creator<Song> {
        override fun createFromParcel(parcel: Parcel): Song {
            return Song(parcel)
        }

        override fun newArray(size: Int): Array<Song?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Labels each value with its column name rather than its property name.
     */
    override fun toString(): String {
        return "Song(id=$songId, cat_id=$categoryId, mp3_title=$title, " +
                "mp3_url=$url, mp3_thumbnail=$thumbnailUrl, mp3_duration=$duration, " +
                "mp3_views=$views)"
    }
}
