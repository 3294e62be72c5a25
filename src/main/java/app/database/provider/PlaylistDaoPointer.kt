/*
 * Type key for FavoritesDao; PlaylistStoreFactory resolves its DAO through this token.
 */
package app.database.provider

import app.data.dao.FavoritesDao
import org.kodein.di.TypeReference

class PlaylistDaoPointer : TypeReference<FavoritesDao>()
