/*
 * A category row in the categories table, keyed by the nullable categoryId mapped from cid, with
 * categoryName mapped from category_name. The parcel form writes a 1 or 0 flag before the id so
 * that a null id survives the round trip, and then writes the name.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Entity(tableName = "categories")
data class Category(
    @PrimaryKey
    @JsonProperty("cid")
    val categoryId:Int?,
    @JsonProperty("category_name")
    val categoryName: String
):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, id 7 writes 1 then 7, while a null id writes only 0, so the reader must not
        // expect a second int.
        if (categoryId!=null){
            parcel.writeInt(1)
            parcel.writeInt(categoryId)
        }else{
            parcel.writeInt(0)
        }

        parcel.writeString(categoryName)
    }

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(`in`: Parcel): Category {
            // The flag that is read decides whether the next int is consumed. Because the
            // arguments evaluate left to right, the name is always read after the id part.
            return Category(
                if (`in`.readInt()!=0) `in`.readInt() else null,
                `in`.readString()
            )
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }



}
