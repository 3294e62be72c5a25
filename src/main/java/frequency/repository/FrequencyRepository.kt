/*
 * Declares the suspend operations the data layer offers: observable reads of locally stored data,
 * one-shot network fetches, cache writes, and a record of when each kind of data was last fetched.
 */
package frequency.repository

import androidx.lifecycle.LiveData
import app.model.AppDetails
import app.model.Categories
import app.model.Category
import app.model.CategorySongs
import app.model.Frequencies
import app.model.Frequency
import app.model.Songs
import org.threeten.bp.ZonedDateTime

interface FrequencyRepository {

    suspend fun getAppDetailsLiveData(): LiveData<List<Frequency>>
    suspend fun getAppInfoLiveData(forceFetch: Boolean): LiveData<AppDetails>
    suspend fun getLastFetchTime(key: String): ZonedDateTime?

    suspend fun replaceAppDetails(frequencyList: List<Frequency>)
    suspend fun getFrequencyDetail(category: Int): Songs
    suspend fun fetchFrequencies(): Categories
    suspend fun sendFeedback(title: String, message: String, email: String)
    suspend fun fetchAdInfo(): Frequencies

    /**
     * Not suspending; it reports whether a fetch time is further back than the window, and the
     * declared type allows a null answer.
     */
    fun isOlderThan(fetchedTime: ZonedDateTime?, expirationWindow: Int): Boolean?

    suspend fun updateCategoriesFetchTime()
    suspend fun insertCategory(category: Category)
    suspend fun insertFrequency(categorySongs: CategorySongs)
    suspend fun getFrequenciesLiveData(): LiveData<List<CategorySongs>>
}
