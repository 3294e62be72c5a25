/*
 * Type key for PlaylistDB; PlaylistDaoProvider resolves the database through it.
 */
package app.database.provider

import com.prisatra.healingfrequencies.data.db.PlaylistDB
import org.kodein.di.TypeReference

class PlaylistDbKey : TypeReference<PlaylistDB>()
