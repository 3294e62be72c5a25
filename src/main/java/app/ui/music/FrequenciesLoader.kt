/*
 * Loads frequencies through the shared view model. When a response arrives, it observes the
 * LiveData inside it with a PlaylistObserver; both observations are tied to the fragment's view
 * lifecycle.
 */
package app.ui.music

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.util.Response

suspend fun MusicScreenFragment.startFrequenciesObserver() {
    val frequenciesLoaderResponseLiveData = mainSharedViewModel.loadFrequenciesFromDb()
    frequenciesLoaderResponseLiveData.observe(viewLifecycleOwner, Observer<Response<*>?> { response ->
        if (response != null) {
            // Null data is skipped; non-null data that is not a LiveData throws ClassCastException
            // at this cast.
            val frequenciesLiveData = response.data as LiveData<*>?
            frequenciesLiveData?.observe(
                viewLifecycleOwner,
                PlaylistObserver<Any?>(this)
            )
        }
    })
}
