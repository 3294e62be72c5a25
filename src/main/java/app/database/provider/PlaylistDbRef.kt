/*
 * Subclassing TypeReference captures the PlaylistDB type as a Kodein lookup key.
 */
package app.database.provider

import com.prisatra.healingfrequencies.data.db.PlaylistDB
import org.kodein.di.TypeReference

class PlaylistDbRef : TypeReference<PlaylistDB>()
