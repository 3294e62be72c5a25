/*
 * Configures the playlists screen from the premium flag and copies that flag into canNavigate. For
 * premium users it shows the content, wires the add button, creates the PlaylistAdapter and starts
 * observing the shared playlists. Otherwise it shows the footer, whose value text opens the
 * upgrade path.
 */
package app.ui.home.playlist

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.PlaylistAdapter
import app.sharedviewmodel.ProgressViewModel
import com.prisatra.healingfrequencies.ui.home.playlist.PlaylistsFragment

class PremiumObserver(val fragment: PlaylistsFragment): Observer<Boolean> {
    override fun onChanged(premium: Boolean) {
        fragment.canNavigate = premium
        if (premium) {
            fragment.binding?.footerSection?.rootView?.visibility = View.GONE
            fragment.binding?.contentLayout?.visibility = View.VISIBLE
            // Both context checks skip this wiring while the fragment has no context.
            fragment.context?.let {
                fragment.binding?.fab?.setOnClickListener(
                    AddPlaylistClickListener(fragment)
                )
            }
            fragment.context?.let { ct ->
                val listener = PlaylistListenerAdapter(fragment)
                // The adapter has to be assigned before PlaylistsObserver runs, because that
                // observer builds items only when fragment.adapter is non-null.
                fragment.adapter = PlaylistAdapter(ct, listener)
                fragment.binding?.recyclerView?.let { rv ->
                    rv.layoutManager = LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false)
                }
                fragment.binding?.recyclerView?.adapter = fragment.adapter
            }
            val sharedViewModel: ProgressViewModel =
                fragment.songsSharedViewModel
            // Every true emission adds another PlaylistsObserver, bound to the view lifecycle so
            // it stops with the view.
            sharedViewModel.playlists.observe(
                fragment.viewLifecycleOwner,
                PlaylistsObserver(
                fragment
            )
            )
        } else {
            fragment.binding?.footerSection?.rootView?.visibility = View.VISIBLE
            fragment.binding?.contentLayout?.visibility = View.GONE
            fragment.binding?.footerSection?.valueText?.setOnClickListener(
                UpgradeClickListener(this)
            )
        }
    }
}
