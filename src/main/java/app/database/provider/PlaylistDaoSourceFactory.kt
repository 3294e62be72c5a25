/*
 * Kodein binding body creating a PlaylistSongsViewModel from the FavoritesDao resolved through the
 * PlaylistDaoHandle token.
 */
package app.database.provider

import kotlin.jvm.internal.Lambda
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import playlist.songs.ui.PlaylistSongsViewModel

object PlaylistDaoSourceFactory : Lambda<PlaylistSongsViewModel>(1),
    (NoArgBindingKodein<*>) -> PlaylistSongsViewModel {
    override fun invoke(receiver: NoArgBindingKodein<*>): PlaylistSongsViewModel {
        // The lookup sits inside the constructor argument, so it runs before the view model
        // exists, and a failed lookup means none is created.
        return (PlaylistSongsViewModel(
            receiver.dkodein.Instance(
                TT(
                    PlaylistDaoHandle()
                ), null
            )
        ))
    }
}
