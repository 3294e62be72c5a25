/*
 * A Room row in frequencies_time holding one Long, frequenciesDataFetch, under a body-level key id
 * that defaults to 0; Jackson ignores unknown fields.
 */
package app.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Entity(tableName = "frequencies_time")
data class FrequenciesTime(
    val frequenciesDataFetch: Long
){
    @PrimaryKey
    @ColumnInfo(name = "frequenciesTimeId")
    var id:Int=0
}
