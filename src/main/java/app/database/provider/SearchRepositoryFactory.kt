/*
 * Kodein binding body that builds a BillingClass around the ProgressViewModel resolved through the
 * PlaylistStateRef token.
 */
package app.database.provider

import app.billing.BillingClass
import kotlin.jvm.internal.Lambda
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

object SearchRepositoryFactory : Lambda<BillingClass>(1), (NoArgBindingKodein<*>) -> BillingClass {
    override fun invoke(receiver: NoArgBindingKodein<*>): BillingClass {
        // The lookup passes no tag, so only an untagged ProgressViewModel binding can satisfy it.
        return BillingClass(
            receiver.dkodein.Instance(
                TT(
                    PlaylistStateRef()
                ), null
            )
        )
    }
}
