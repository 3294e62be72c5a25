/*
 * Subclassing TypeReference captures the BillingClass type as a Kodein lookup key.
 */
package app.database.provider

import app.billing.BillingClass
import org.kodein.di.TypeReference

class SearchRepositoryKey : TypeReference<BillingClass>()
