/*
 * Wraps the nullable Frequency list found under ONLINE_RADIO and parcels it behind a presence
 * flag. A present list writes 1, then its size, then each Frequency; a null list writes only 0.
 * createFromParcel follows the same order and returns a Frequencies holding either the rebuilt
 * list or null.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class Frequencies(
    @JsonProperty("ONLINE_RADIO") val frequenciesList: ArrayList<Frequency>?
):Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A list with two entries writes 1, 2 and then two id, title, url groups. An empty list
        // writes 1 then 0 and reads back as empty, not null.
        if (frequenciesList != null) {
            parcel.writeInt(1)
            parcel.writeInt(frequenciesList.size)
            frequenciesList.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }

    }

    companion object CREATOR : Parcelable.Creator<Frequencies> {
        override fun createFromParcel(`in`: Parcel): Frequencies {
            val list: ArrayList<Frequency>?
            with(`in`) {
                // When the flag is 0, no size is read, because the writer wrote none.
                if (readInt() != 0) {
                    val size = readInt()
                    list = ArrayList<Frequency>(size)
                    for (i in 0 until size) {
                        list.add(Frequency.CREATOR.createFromParcel(`in`))
                    }
                } else {
                    list = null
                }
            }

            return Frequencies(list)
        }

        override fun newArray(size: Int): Array<Frequencies?> {
            return arrayOfNulls(size)
        }
    }
}
