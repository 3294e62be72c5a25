/*
 * Room DAO for locally cached catalogue data: frequencies, categories, category songs and app
 * details, plus the time records stored beside them. Every insert uses REPLACE, so an entity whose
 * primary key already exists overwrites that row instead of failing; updatePurchase and
 * updateAccount are inserts too. Reads come as LiveData queries, which Room re-emits on table
 * changes, or as blocking single-row getters that return null on an empty table.
 */
package app.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.model.AppDetails
import app.model.AppDetailsTime
import app.model.CategorySongs
import app.model.Category
import app.model.CategoriesTime
import app.model.Frequency
import app.model.FrequenciesTime

@Dao
interface LocalDataSource {

    @Query("SELECT * FROM frequencies")
    fun getFrequenciesLiveData(): LiveData<List<Frequency>>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveSettings(settings: CategoriesTime?)
    /**
     * If categories_time holds several rows, Room returns the first row of the result.
     */
    @Query("SELECT * FROM categories_time")
    fun getSettings(): CategoriesTime?
    @Query("SELECT * FROM app_details")
    fun getPurchaseLiveData(): LiveData<AppDetails>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSong(categorySongs: CategorySongs?)
    @Query("SELECT * FROM frequencies_time")
    fun getAccount(): FrequenciesTime?
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFrequency(frequency: Frequency?)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCategory(category: Category?)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updatePurchase(appDetails: AppDetails?)
    @Query("SELECT * FROM category_songs")
    fun getCategorySongsLiveData(): LiveData<List<CategorySongs>>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateAccount(account: FrequenciesTime?)
    /**
     * Empties only the frequencies table; categories and songs are kept.
     */
    @Query("DELETE FROM frequencies")
    fun clearCache()
    /**
     * Clears app_details only; app_details_time keeps its rows.
     */
    @Query("DELETE FROM app_details")
    fun deleteAll()
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPurchase(purchaseTime: AppDetailsTime?)
    @Query("SELECT * FROM app_details_time")
    fun getPurchaseTime(): AppDetailsTime?
}
