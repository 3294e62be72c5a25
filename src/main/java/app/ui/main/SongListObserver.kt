/*
 * Stores the frequency list from a successful response in a coroutine launched on the activity; an
 * error, a loading state or a missing list stores nothing.
 */
package app.ui.main

import androidx.lifecycle.Observer
import app.model.Frequencies
import app.sharedviewmodel.persistFrequencies
import app.util.Response
import app.util.Status
import com.prisatra.healingfrequencies.activities.MainActivity
import kotlinx.coroutines.launch

/**
 * Stores the frequencies the backend sent.
 */
class SongListObserver(private val activity: MainActivity) : Observer<Response<Frequencies>> {
    override fun onChanged(response: Response<Frequencies>?) {
        val frequencies = response?.data?.frequenciesList
        // Both checks must pass, so a success with a null list is ignored.
        if (response?.status == Status.SUCCESS && frequencies != null) {
            activity.launch { activity.mainSharedViewModel.persistFrequencies(frequencies) }
        }
    }
}
