/*
 * A Room row in app_details_time holding one Long, appDetailsDataFetch, under a body-level key id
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
@Entity(tableName = "app_details_time")
data class AppDetailsTime(
    val appDetailsDataFetch: Long
){
    @PrimaryKey
    @ColumnInfo(name = "appDetailsTimeId")
    var id: Int = 0
}
