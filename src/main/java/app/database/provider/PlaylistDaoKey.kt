/*
 * Subclassing TypeReference captures the FavoritesDao type as a Kodein lookup key.
 */
package app.database.provider

import app.data.dao.FavoritesDao
import org.kodein.di.TypeReference

class PlaylistDaoKey : TypeReference<FavoritesDao>()
