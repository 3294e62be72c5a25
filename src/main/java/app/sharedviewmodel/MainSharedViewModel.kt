package app.sharedviewmodel

import app.data.dao.FavoritesDao
import frequency.repository.FrequencyRepository
import o.p.g0
import o.p.z

class MainSharedViewModel(
    val repository: FrequencyRepository,
    val dbDAO: FavoritesDao
) : g0() {
    /**
     * Declared var: assigning a new instance leaves existing observers on the old one.
     */
    var fetchStatus = z<Boolean>()
}
