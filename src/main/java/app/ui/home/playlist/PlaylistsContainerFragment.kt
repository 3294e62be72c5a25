/*
 * A fragment that only inflates a WrapperBinding layout and returns its root view. It keeps the
 * binding in a nullable field between onCreateView and onDestroyView.
 */
package app.ui.home.playlist

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.WrapperBinding

class PlaylistsContainerFragment : Fragment() {
    private var wrapper: WrapperBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("HomeContainerFragment", "onCreate")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        val playlistContainerLayoutBinding = WrapperBinding.inflate(inflater, container, false)
        wrapper = playlistContainerLayoutBinding
        return wrapper?.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the old view hierarchy be collected while the fragment
        // instance stays alive.
        wrapper = null

    }
}
