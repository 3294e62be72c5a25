/*
 * Writes each String emission into the category-name view; non-String values clear it.
 */
package app.ui.music

import androidx.lifecycle.Observer

class TitleObserver<T>(private val fragment: MusicScreenFragment): Observer<T> {
    override fun onChanged(title: T) {
        val songTitle = title as? String
        fragment.binding?.musicCategoryName?.text = songTitle
    }
}
