package app.ui.main

import android.net.ConnectivityManager
import android.net.Network
import com.prisatra.healingfrequencies.activities.MainActivity

/**
 * Tracks the connection; when it comes back after a failed load, the categories load again.
 */
class NetworkStateCallback(private val activity: MainActivity) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        activity.isReady = true
        activity.runOnUiThread {
            if (activity.mainSharedViewModel.fetchStatus.value == false) activity.observeMainState()
        }
    }

    override fun onLost(network: Network) {
        activity.isReady = false
    }
}
