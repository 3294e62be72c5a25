/*
 * Wraps the API service for network fetches: each suspend function returns the parsed response, or
 * null when api is null. purchaseData is the LiveData that CategoryCallback posts to, exposed
 * read-only as currentPurchase.
 */
package app.data.network

import androidx.lifecycle.LiveData
import app.network.ApiService
import app.model.AppDetails
import app.model.Categories
import app.model.Category
import app.model.Frequencies
import app.model.Frequency
import app.model.Songs
import androidx.lifecycle.MutableLiveData

class NetworkDataSourceImpl() {

    val api = ApiService.invoke()
    val purchaseData: MutableLiveData<AppDetails> = MutableLiveData()
    /**
     * Starts as the same object as purchaseData; since it is a var, reassigning it cuts it off
     * from later posts.
     */
    var currentPurchase: LiveData<AppDetails> = purchaseData
    val categoryListData: MutableLiveData<List<Category>> = MutableLiveData()
    val frequencyListData: MutableLiveData<List<Frequency>> = MutableLiveData()


    suspend fun getFrequencies() : Frequencies?{
            return api?.fetchFrequencies()
    }

    suspend fun getCategories() : Categories?{
        return api?.fetchOnDemandCategories()
    }

    suspend fun getCategorySongs(categoryId: Int) : Songs?{
        return api?.fetchOnDemandCategory(categoryId)
    }



}
