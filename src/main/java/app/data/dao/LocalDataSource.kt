package app.data.dao

import androidx.lifecycle.LiveData
import app.model.AppDetails
import app.model.AppDetailsTime
import app.model.CategorySongs
import app.model.Category
import app.model.CategoriesTime
import app.model.Frequency
import app.model.FrequenciesTime

/**
 * Category methods carry Frequency and frequency methods carry Category or CategorySongs, matching
 * NetworkDataSourceImpl's categoryListData and frequencyListData types.
 */
interface LocalDataSource {

    fun getCategoriesLiveData(): LiveData<List<Frequency?>?>
    fun saveSettings(settings: CategoriesTime?)
    fun getSettings(): CategoriesTime?
    fun getCurrentPurchase(): LiveData<AppDetails?>?
    fun insertSong(categorySongs: CategorySongs?)
    fun getAccount(): FrequenciesTime?
    fun insertCategory(frequency: Frequency?)
    fun insertFrequency(category: Category?)
    fun updatePurchase(appDetails: AppDetails?)
    fun getFrequenciesLiveData(): LiveData<List<CategorySongs?>?>?
    fun updateAccount(account: FrequenciesTime?)
    fun clearCache()
    fun deleteAll()
    fun insertPurchase(purchaseTime: AppDetailsTime?)
    fun getPurchaseTime(): AppDetailsTime?
}
