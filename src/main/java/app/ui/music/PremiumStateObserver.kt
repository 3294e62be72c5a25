/*
 * Copies each emitted premium value into isAnimating; a null or non-Boolean value throws.
 */
package app.ui.music

import androidx.lifecycle.Observer

class PremiumStateObserver<T>(private val fragment: MusicScreenFragment): Observer<T> {
    override fun onChanged(isPremium: T) {
        fragment.isAnimating = isPremium as Boolean
    }
}
