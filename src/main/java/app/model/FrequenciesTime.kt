package app.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class FrequenciesTime(
    val frequenciesDataFetch: Long
){
    /**
     * Not a constructor property, so equals, hashCode and copy ignore it.
     */
    var id:Int=0
}
