/*
 * Subclassing TypeReference captures the AccountViewModel type as a Kodein lookup key.
 */
package app.database.provider

import app.ui.account.AccountViewModel
import org.kodein.di.TypeReference

class LocalCacheKey : TypeReference<AccountViewModel>()
