/*
 * Wraps the AppDetails array that Jackson finds under the JSON key ONLINE_RADIO, and parcels it as
 * a count followed by each element's fields. createFromParcel reads the count first and then calls
 * AppDetails.CREATOR once per element, so it depends on AppDetails reading exactly what it writes.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class AppDetailsList(
    @JsonProperty("ONLINE_RADIO")
    val details:ArrayList<AppDetails>

): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size goes first so the reader knows how many elements follow. An empty list writes
        // only 0.
        parcel.writeInt(details.size)
        details.forEach { it.writeToParcel(parcel, 0) }
    }
    companion object CREATOR : Parcelable.Creator<AppDetailsList>{
        override fun createFromParcel(`in`: Parcel) =with(`in`){
            val size=readInt()
            val list=ArrayList<AppDetails>(size)
            for (i in 0 until size){

                // Each call consumes one AppDetails worth of values from the shared parcel
                // position.
                list.add(AppDetails.CREATOR.createFromParcel(`in`))

            }
            AppDetailsList(list)
        }

        override fun newArray(size: Int): Array<AppDetailsList?> {
            return arrayOfNulls(size)
        }
    }

}
