/*
 * Type key for ProgressViewModel; SearchRepositoryFactory resolves its argument through this
 * token.
 */
package app.database.provider

import app.sharedviewmodel.ProgressViewModel
import org.kodein.di.TypeReference

class PlaylistStateRef : TypeReference<ProgressViewModel>()
