/*
 * Kodein binding body that returns the PlaylistDB passed to its constructor.
 */
package app.database.provider

import com.prisatra.healingfrequencies.data.db.PlaylistDB
import kotlin.jvm.internal.Lambda
import org.kodein.di.bindings.NoArgBindingKodein

class PlaylistDbProvider(val value: PlaylistDB) : Lambda<PlaylistDB>(1), (NoArgBindingKodein<*>) -> PlaylistDB {
    /**
     * The receiver is unused, and every call returns that same instance.
     */
    override fun invoke(receiver: NoArgBindingKodein<*>): PlaylistDB {
        return value
    }
}
