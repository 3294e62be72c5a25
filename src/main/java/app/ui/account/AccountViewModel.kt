package app.ui.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import frequency.repository.FrequencyRepository
import kotlinx.coroutines.Job

/**
 * ViewModel for managing Account screen data and logic.
 *
 * Responsibilities:
 * - Tracks playback state [playing] via LiveData.
 * - Manages a cancellable [Job] for handling the sleep timer.
 * - Provides access to the [FrequencyRepository] for sending feedback.
 *
 * @constructor
 * @param repository The app’s [FrequencyRepository].
 */
class AccountViewModel(val repository: FrequencyRepository) : ViewModel() {

    /**
     * Reading job before SleepTimerListener assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var job: Job
    /**
     * This holds no value until first set, so observers read null until a timer starts.
     */
    var playing = MutableLiveData<Boolean>()
}
