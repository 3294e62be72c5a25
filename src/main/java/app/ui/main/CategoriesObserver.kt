/*
 * Reacts to a categories response. On success it launches a coroutine on the activity that stores
 * each category, then collects that category's songs from CategoriesSongsLoader and stores them as
 * one CategorySongs row. Only after the whole list has been handled does it start the activity's
 * initial load and set fetchStatus true. An error sets fetchStatus false, and any other status
 * does nothing.
 */
package app.ui.main

import androidx.lifecycle.Observer
import app.model.Categories
import app.model.CategorySongs
import app.model.Songs
import app.sharedviewmodel.CategoriesSongsLoader
import app.sharedviewmodel.updateOrInsertCategoryIntoDB
import app.sharedviewmodel.updateOrInsertCategorySongsToDB
import app.util.Response
import app.util.Status
import com.prisatra.healingfrequencies.activities.MainActivity
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Stores the categories the backend sent, then each category's songs, and tells the categories
 * screen whether the load worked.
 */
class CategoriesObserver(private val activity: MainActivity) : Observer<Response<Categories>> {
    override fun onChanged(response: Response<Categories>?) {
        val viewModel = activity.mainSharedViewModel
        when (response?.status) {
            Status.SUCCESS -> activity.launch {
                response.data?.list?.forEach { category ->
                    viewModel.updateOrInsertCategoryIntoDB(category)
                    // A category without an id is still stored, but it gets no songs, since both
                    // the songs load and the CategorySongs row need the id.
                    val categoryId = category.categoryId ?: return@forEach
                    flow<Response<Songs>> { CategoriesSongsLoader(viewModel, categoryId)(this) }.collect { songs ->
                        val list = songs.data?.songs
                        // A failed or empty songs response is skipped, so that category's stored
                        // songs are left untouched.
                        if (songs.status == Status.SUCCESS && list != null) {
                            viewModel.updateOrInsertCategorySongsToDB(CategorySongs(categoryId, category.categoryName, list))
                        }
                    }
                }
                // Runs after every category has been processed, including those skipped for having
                // no id.
                activity.launchInitialLoad()
                viewModel.fetchStatus.value = true
            }
            Status.ERROR -> viewModel.fetchStatus.value = false
            else -> Unit
        }
    }
}
