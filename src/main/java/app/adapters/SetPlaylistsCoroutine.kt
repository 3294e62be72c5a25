/*
 * Sorts a caller-owned playlist list in place by lower-cased name, then appends the grouped result
 * to a second caller-owned list, which is added to and not cleared. The result is the Char and
 * Playlist shape that PlaylistAdapter renders as header and item rows.
 */
package app.adapters

import app.model.Playlist
import java.util.Locale

class SetPlaylistsCoroutine(
    private val playlists: MutableList<Playlist>,
    private val groupedItems: MutableList<Any>
) {

    // Sorts the playlists by name and groups them under the upper-cased first letter of their name
    fun run() {
        if (playlists.size > 1) {
            playlists.sortWith(CaseInsensitiveNameComparator())
        }

        for (playlist in playlists) {
            // The header check scans the whole of groupedItems. With names beta, Alpha and apple,
            // the result is 'A', Alpha, apple, 'B', beta. A null name throws NullPointerException,
            // and an empty name throws NoSuchElementException from first().
            if (groupedItems.contains(Character.toUpperCase((playlist.name!!).first()))) {
                groupedItems.add(playlist)
            } else {
                groupedItems.add(Character.toUpperCase((playlist.name!!).first()))
                groupedItems.add(playlist)
            }
        }

    }

    private class CaseInsensitiveNameComparator : Comparator<Playlist> {

        override fun compare(
            playlist1: Playlist,
            playlist2: Playlist
        ): Int {
            val name1 = playlist1.name!!.lowercase(Locale.getDefault())
            val name2 = playlist2.name!!.lowercase(Locale.getDefault())
            return name1.compareTo(name2)
        }

    }

}
