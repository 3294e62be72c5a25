/*
 * Kodein binding body building an AccountViewModel from the FrequencyRepository found under the
 * RemoteDataSourceKey token.
 */
package app.database.provider

import app.ui.account.AccountViewModel
import kotlin.jvm.internal.Lambda
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

object LocalCacheFactory : Lambda<AccountViewModel>(1), (NoArgBindingKodein<*>) -> AccountViewModel {
    override fun invoke(receiver: NoArgBindingKodein<*>): AccountViewModel {
        // The result type is inferred from the token, so this value is a FrequencyRepository.
        val factory = receiver.dkodein.Instance(TT(RemoteDataSourceKey()), null)
        return (AccountViewModel(factory))
    }
}
