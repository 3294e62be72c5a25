/*
 * Subclassing TypeReference captures the CategorySongsViewModel type as a Kodein lookup key.
 */
package app.database.provider

import app.ui.categories.songs.CategorySongsViewModel
import org.kodein.di.TypeReference

class FrequenciesSourceKey : TypeReference<CategorySongsViewModel>()
