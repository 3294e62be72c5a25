/*
 * Process-wide mutable slots for songs, favorite, shuffle and ad settings, all starting null.
 */
package app.util

import app.model.Song

object SharedCache {
    var cachedSongs: List<Song>? = null
    var cachedFavorite: Boolean? = null

    var interstitialAdId: String? = null
    var interstitialAdTime: Int? = null
    var cachedShuffle: Boolean? = null
}
