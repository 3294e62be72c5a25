/*
 * Shows each emitted value as the category name; any value that is not a String sets the text to
 * null.
 */
package app.ui.music

import androidx.lifecycle.Observer
import app.ui.binding.PlayerControlsBinding

class CategoryNameObserver<T>(private val binding: PlayerControlsBinding) : Observer<T> {
    override fun onChanged(categoryName: T) {
        val text = categoryName as? String
        binding.musicCategoryName.text = text
    }
}
