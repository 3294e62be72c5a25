/*
 * Retrofit interface declaring the backend endpoints, with a companion that builds one client and
 * caches it.
 */
package app.network

import app.model.AppDetailsList
import app.model.Categories
import app.model.Frequencies
import app.model.Songs
import com.prisatra.healingfrequencies.R
import com.prisatra.healingfrequencies.application.App
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {
    /**
     * A suspend call, so it must run in a coroutine; the query flag is fixed in the path string.
     */
    @GET("api.php?on_demand_cat")
    suspend fun fetchOnDemandCategories(): Categories

    /**
     * Sends the id as a query parameter; for example, 5 becomes api.php?on_demand_cat_id=5.
     */
    @GET("api.php")
    suspend fun fetchOnDemandCategory(@Query("on_demand_cat_id") id: Int): Songs

    @GET("api.php?frequencies")
    suspend fun fetchFrequencies(): Frequencies


    /**
     * Returns a Call that has not run yet; nothing is sent until the caller invokes execute or
     * enqueue.
     */
    @GET("api.php")
    fun fetchCategories(): Call<AppDetailsList>

    /**
     * Sends title, description and email as a form-encoded POST body, and reads the response
     * untyped.
     */
    @FormUrlEncoded
    @POST("api_user_suggest.php")
    fun suggestUser(
        @Field("title") title: String,
        @Field("description") description: String,
        @Field("email") email: String
    ): Call<Any>

    companion object {
        // Once set, invoke returns this value unchanged; the first build needs
        // App.applicationInstance to be non-null, or the !! throws.
        var instance: ApiService? = null

        /**
         * Built once, against the api_base_url setting; the models carry Jackson annotations.
         */
        operator fun invoke(): ApiService = instance ?: Retrofit.Builder()
            .baseUrl(App.applicationInstance!!.getString(R.string.api_base_url))
            .addConverterFactory(JacksonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
            .also { instance = it }
    }


}
