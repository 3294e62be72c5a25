/*
 * Kodein binding body that constructs a ProgressViewModel that has no dependencies.
 */
package app.database.provider

import app.sharedviewmodel.ProgressViewModel
import kotlin.jvm.internal.Lambda
import org.kodein.di.bindings.NoArgBindingKodein

object PlaylistStateFactory : Lambda<ProgressViewModel>(1), (NoArgBindingKodein<*>) -> ProgressViewModel {
    /**
     * The receiver is ignored, and each invocation returns a brand-new instance.
     */
    override fun invoke(receiver: NoArgBindingKodein<*>): ProgressViewModel {
        return ProgressViewModel()
    }
}
