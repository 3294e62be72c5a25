/*
 * Kodein binding body that builds a CategorySongsViewModel around the FrequencyRepository resolved
 * through the RemoteDataSourceSlot token.
 */
package app.database.provider

import app.ui.categories.songs.CategorySongsViewModel
import kotlin.jvm.internal.Lambda
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

object FrequenciesSourceFactory : Lambda<CategorySongsViewModel>(1),
    (NoArgBindingKodein<*>) -> CategorySongsViewModel {
    override fun invoke(receiver: NoArgBindingKodein<*>): CategorySongsViewModel {
        // Each invocation constructs a new view model; the lookup inside the argument finishes
        // before the constructor runs.
        return (CategorySongsViewModel(
            receiver.dkodein.Instance(
                TT(
                    RemoteDataSourceSlot()
                ), null
            )
        ))
    }
}
