package app.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class AppDetailsTime(
    val appDetailsDataFetch: Long
){
    /**
     * Declared outside the constructor, so equals and hashCode ignore it.
     */
    var id: Int = 0
}
