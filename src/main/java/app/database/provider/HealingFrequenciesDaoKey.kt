/*
 * Subclassing TypeReference captures the LocalDataSource type for Kodein bindings and lookups.
 */
package app.database.provider

import app.data.dao.LocalDataSource
import org.kodein.di.TypeReference

class HealingFrequenciesDaoKey : TypeReference<LocalDataSource>()
