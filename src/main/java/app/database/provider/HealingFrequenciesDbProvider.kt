/*
 * Kodein binding body that hands back a database object supplied at construction.
 */
package app.database.provider

import com.prisatra.healingfrequencies.data.db.HealingFrequenciesDB
import kotlin.jvm.internal.Lambda
import org.kodein.di.bindings.NoArgBindingKodein

class HealingFrequenciesDbProvider(val value: HealingFrequenciesDB) : Lambda<HealingFrequenciesDB>(1),
    (NoArgBindingKodein<*>) -> HealingFrequenciesDB {
    /**
     * The receiver is ignored, and every call returns the same instance held by the constructor.
     */
    override fun invoke(receiver: NoArgBindingKodein<*>): HealingFrequenciesDB {
        return value
    }
}
