/*
 * Kodein binding body that creates a UiStateHolder with no dependencies.
 */
package app.database.provider

import app.sharedviewmodel.UiStateHolder
import kotlin.jvm.internal.Lambda
import org.kodein.di.bindings.NoArgBindingKodein

object UserPreferencesFactory : Lambda<UiStateHolder>(1), (NoArgBindingKodein<*>) -> UiStateHolder {
    /**
     * Every invocation returns a new holder, and the receiver is unused.
     */
    override fun invoke(receiver: NoArgBindingKodein<*>): UiStateHolder {
        return UiStateHolder()
    }
}
