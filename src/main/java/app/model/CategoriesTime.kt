/*
 * A Room row in categories_time holding one Long, categoriesDataFetch, under a body-level key id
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
@Entity(tableName = "categories_time")
data class CategoriesTime(
    val categoriesDataFetch: Long
){
    @PrimaryKey
    @ColumnInfo(name = "categoriesTimeId")
    var id: Int = 0
}
