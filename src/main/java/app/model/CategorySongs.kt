/*
 * A Room row in category_songs, keyed by categoryId, that holds a category's name and its Song
 * list. It is parcelled in the fixed order id, name, song count, songs. Song.CREATOR reads each
 * song from the same parcel, so Song must read back exactly what its writeToParcel writes.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "category_songs")
data class CategorySongs(
    @PrimaryKey
    val categoryId:Int,
    val categoryName:String,
    val categorySongs:ArrayList<Song>


):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.categoryId)
        parcel.writeString(this.categoryName)
        // There is no null flag because the list is non-null. Only the count is written, which is
        // 0 for an empty list.
        parcel.writeInt(this.categorySongs.size)
        categorySongs.forEach { it.writeToParcel(parcel, 0) }

    }

    companion object CREATOR : Parcelable.Creator<CategorySongs>{
        override fun createFromParcel(`in`: Parcel): CategorySongs {
            val categoryId=`in`.readInt()
            val categoryName=`in`.readString()
            val songsSize=`in`.readInt()
            val songsList=ArrayList<Song>(songsSize)
            // The loop runs songsSize times. With a count of 3 it reads three Songs and leaves any
            // later parcel data for the caller.
            for (i in 0 until songsSize){
                songsList.add(Song.CREATOR.createFromParcel(`in`))
            }
            return CategorySongs(categoryId, categoryName, songsList)
        }

        override fun newArray(size: Int): Array<CategorySongs?> {
            return arrayOfNulls(size)
        }
    }
}
