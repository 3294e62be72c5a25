/*
 * Kodein binding body that obtains a FavoritesDao from the PlaylistDB resolved in the container.
 */
package app.database.provider

import app.data.dao.FavoritesDao
import com.prisatra.healingfrequencies.data.db.PlaylistDB
import kotlin.jvm.internal.Lambda
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

object PlaylistDaoProvider : Lambda<FavoritesDao>(1), (NoArgBindingKodein<*>) -> FavoritesDao {
    override fun invoke(receiver: NoArgBindingKodein<*>): FavoritesDao {
        val instance: PlaylistDB = receiver.dkodein.Instance(TT(PlaylistDbKey()), null)
        // The DAO comes from the database's playlistDao accessor, so a PlaylistDB binding must be
        // registered for this to resolve.
        return instance.playlistDao()
    }
}
