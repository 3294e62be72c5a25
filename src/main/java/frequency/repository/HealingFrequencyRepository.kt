/*
 * Implements the repository by pairing a local data source with a network data source. Reads
 * return LiveData straight from the local store, and fetch methods call the network and force
 * non-null results. Writes that record a fetch time run in fire-and-forget coroutines and then set
 * a matching preference flag, so callers get no signal when they finish. An observer registered at
 * construction copies each non-null purchase into the local store. Times are stored as epoch
 * milliseconds and turned back into times in the system zone.
 */
package frequency.repository

import androidx.lifecycle.LiveData
import app.data.dao.LocalDataSource
import app.data.network.CategoryCallback
import app.data.network.NetworkDataSourceImpl
import app.data.network.VoidCallback
import app.model.AppDetails
import app.model.AppDetailsTime
import app.model.Categories
import app.model.Category
import app.model.CategorySongs
import app.model.CategoriesTime
import app.model.Frequencies
import app.model.Frequency
import app.model.FrequenciesTime
import app.model.Songs
import app.util.Prefs
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class HealingFrequencyRepository(private val healingFrequenciesDao: LocalDataSource, private val networkDataSourceImpl: NetworkDataSourceImpl) : FrequencyRepository, CoroutineScope {

    /**
     * Coroutines started with this scope's launch run on the default dispatcher and have no parent
     * job, so nothing cancels them.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.Default

    init {
        // observeForever must be called on the main thread, hence the Main dispatcher; the
        // observer is never removed.
        GlobalScope.launch(Dispatchers.Main) {
            networkDataSourceImpl.currentPurchase?.observeForever {
                it?.let {
                    // The two launches run independently, so the fetch time may be written before
                    // or after the purchase replaces the cleared data.
                    this@HealingFrequencyRepository.launch {
                        healingFrequenciesDao.deleteAll()
                        healingFrequenciesDao.updatePurchase(it)
                    }

                    this@HealingFrequencyRepository.launch {
                        healingFrequenciesDao.insertPurchase(AppDetailsTime(toEpochMillis(ZonedDateTime.now())))

                        Prefs.preferences?.edit()?.putBoolean("APP_DETAILS_FETCHED", true)?.apply()
                    }
                }
            }
        }
    }


    override suspend fun getFrequencyDetail(category: Int): Songs {
        // The !! throws a NullPointerException when the network source yields null, so callers
        // must handle that failure.
        return networkDataSourceImpl.getCategorySongs(category)!!
    }

    override suspend fun fetchFrequencies(): Categories {
        return networkDataSourceImpl.getCategories()!!
    }

    override suspend fun sendFeedback(title: String, message: String, email: String) {
        // Only enqueues the request; nothing is sent when api is null, and no result reaches the
        // caller.
        networkDataSourceImpl.api?.suggestUser(title, message, email)?.enqueue(VoidCallback())
    }

    override suspend fun fetchAdInfo(): Frequencies {
        return networkDataSourceImpl.getFrequencies()!!
    }

    /**
     * A null time counts as stale. Example: with a window of 3600 seconds, a time two hours ago
     * gives true and one ten minutes ago gives false.
     */
    override fun isOlderThan(fetchedTime: ZonedDateTime?, expirationWindow: Int): Boolean? {
        return (fetchedTime?.isBefore( ZonedDateTime.now().minusSeconds(
            expirationWindow.toLong()
        ))?:true)
    }

    override suspend fun updateCategoriesFetchTime() {
        // Launched rather than awaited, so this returns before the time and flag are saved.
        this.launch {
            healingFrequenciesDao.saveSettings(CategoriesTime(toEpochMillis(ZonedDateTime.now())))

            Prefs.preferences?.edit()?.putBoolean("CATEGORIES_FETCHED", true)?.apply()
        }
    }

    override suspend fun insertCategory(category: Category) {
        healingFrequenciesDao.insertCategory(category)
    }

    override suspend fun insertFrequency(categorySongs: CategorySongs) {
        healingFrequenciesDao.insertSong(categorySongs)
    }

    override suspend fun getFrequenciesLiveData(): LiveData<List<CategorySongs>> {
        return healingFrequenciesDao.getCategorySongsLiveData()
    }


    override suspend fun replaceAppDetails(categoryList: List<Frequency>) {
        // Clearing first makes the stored list match the given one instead of merging with it; the
        // timestamp is launched only after all inserts return.
        healingFrequenciesDao.clearCache()
        categoryList.forEach {
            healingFrequenciesDao.insertFrequency(it)
        }

        launch {
            healingFrequenciesDao.updateAccount(FrequenciesTime(toEpochMillis(ZonedDateTime.now())))

            Prefs.preferences?.edit()?.putBoolean("FREQUENCIES_FETCHED", true)?.apply()
        }
    }

    override suspend fun getLastFetchTime(key: String): ZonedDateTime? {
        // Each key selects one stored timestamp row; an unknown key or a missing row gives null.
        return when(key) {
            "FREQUENCIES_TIME" -> healingFrequenciesDao.getAccount()?.frequenciesDataFetch
            "CATEGORIES_TIME" -> healingFrequenciesDao.getSettings()?.categoriesDataFetch
            "AD_TIME" -> healingFrequenciesDao.getPurchaseTime()?.appDetailsDataFetch
            else -> null
        }?.let {
            toZonedDateTime(it)
        }
    }

    override suspend fun getAppInfoLiveData(forceFetch: Boolean): LiveData<AppDetails> {
        if (forceFetch) {
                // A forced fetch is only enqueued; the local LiveData is returned without waiting
                // for the response.
                networkDataSourceImpl.api?.fetchCategories()?.enqueue(
                    CategoryCallback(networkDataSourceImpl)
                )
        }

        return healingFrequenciesDao.getPurchaseLiveData()
    }

    override suspend fun getAppDetailsLiveData(): LiveData<List<Frequency>> {
        return healingFrequenciesDao.getFrequenciesLiveData()
    }

    // Epoch milliseconds of the given time; failures are logged and give 0
    private fun toEpochMillis(zonedDateTime: ZonedDateTime): Long {
        val logger = Logger.getAnonymousLogger()
        return try {
            zonedDateTime.toInstant().toEpochMilli()
        } catch (e: Exception) {
            logger?.log(Level.WARNING, "", e)
            null
        } ?: 0L
    }

    // Time in the system zone for the given epoch milliseconds; failures are logged and give null
    private fun toZonedDateTime(epochMillis: Long): ZonedDateTime? {
        val logger = Logger.getAnonymousLogger()
        return try {
            ZonedDateTime.ofInstant(
                Instant.ofEpochMilli(epochMillis),
                ZoneId.systemDefault())
        } catch (e: Exception) {
            logger?.log(Level.WARNING, "", e)
            null
        }
    }

}
