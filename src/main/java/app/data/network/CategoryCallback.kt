package app.data.network

import app.model.AppDetailsList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CategoryCallback(private val dataSource: NetworkDataSourceImpl) : Callback<AppDetailsList> {
    override fun onResponse(call: Call<AppDetailsList>, response: Response<AppDetailsList>) {
        val player = response.body()

        // Обрабатываем ответ и передаем результаты в MutableLiveData
        if (player != null) {
            // Only the first element of details is passed on; a null body, an empty details list or
            // a failed call leaves purchaseData unchanged.
            player.details.firstOrNull()?.let { dataSource.purchaseData.postValue(it) }
        }
    }

    override fun onFailure(call: Call<AppDetailsList>, t: Throwable) {
    }
}
