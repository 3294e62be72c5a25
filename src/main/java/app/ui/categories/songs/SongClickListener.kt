/*
 * Plays the chosen song. After a possible interstitial ad it publishes the category name and
 * selected song, caches the category's songs and has the player service reload its sources. It
 * then sets the index and starts playback.
 */
package app.ui.categories.songs

import app.ads.InterstitialAdManager
import app.adapters.SongSelectionListener
import app.model.Song
import app.util.SharedCache
import com.prisatra.healingfrequencies.activities.MainActivity

class SongClickListener(private val fragment: CategorySongsFragment) : SongSelectionListener {

    override fun onSongsSelected(categoryName: String, categorySongs: List<Song>, index: Int) {
        InterstitialAdManager.showIfDue(fragment.activity)

        fragment.playerSharedViewModel.categoryName.value = categoryName

        // index must lie within categorySongs, or this lookup throws.
        fragment.playerSharedViewModel.currentSong.value = categorySongs[index]
        SharedCache.cachedSongs = categorySongs
        val main = fragment.activity as? MainActivity
        main?.playerService?.loadPlaylistSources()
        val playerService = (fragment.activity as? MainActivity)?.playerService
        playerService?.currentIndex = index
        playerService?.playCurrentSong()
    }
}
