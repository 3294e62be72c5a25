/*
 * Wraps the nullable Category list found under ONLINE_RADIO and parcels it behind a presence flag.
 * writeToParcel writes 1, then the size and each Category, or only 0 when the list is null.
 * createFromParcel reads the flag and rebuilds either the list or null, so a null list stays
 * distinct from an empty one.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class Categories(
    @JsonProperty("ONLINE_RADIO")
    val list:ArrayList<Category>?
):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes a single 0. An empty list writes 1 and then 0, so reading it restores
        // an empty list, not null.
        if (list!=null){
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach { it.writeToParcel(parcel, 0) }
        }else{
            parcel.writeInt(0)
        }


    }

    companion object CREATOR : Parcelable.Creator<Categories>{
        override fun createFromParcel(`in`: Parcel): Categories {
            val list:ArrayList<Category>?
            with(`in`){
                // The flag must be read before the size, or every later value would be misaligned.
                if (readInt()!=0){
                    val size=readInt()
                    list=ArrayList<Category>(size)
                    for (i in 0 until size){
                        list.add(Category.CREATOR.createFromParcel(`in`))
                    }
                }else{
                    list=null
                }
            }

            return Categories(list)
        }

        override fun newArray(size: Int): Array<Categories?> {
            return arrayOfNulls(size)
        }
    }
}
