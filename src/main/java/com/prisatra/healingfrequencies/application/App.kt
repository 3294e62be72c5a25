/*
 * Builds the dependency container and starts billing. Each Singleton entry is created once and
 * then reused, while each Provider entry builds a new object on every request. onCreate first
 * stores the application in the companion, then loads ThreeTen's time-zone data. It then creates
 * the billing client with billingClass as its purchases listener and starts the connection.
 * Reading billingClass in onCreate resolves it from the container, so a BillingClass must be
 * obtainable from these bindings or startup fails.
 */
package com.prisatra.healingfrequencies.application

import android.app.Application
import app.billing.BillingClass
import app.billing.BillingSetupListener
import app.database.provider.FrequenciesRepositoryFactory
import app.database.provider.FrequenciesRepositoryKey
import app.database.provider.FrequenciesSourceFactory
import app.database.provider.FrequenciesSourceKey
import app.database.provider.HealingFrequenciesDaoHolder
import app.database.provider.HealingFrequenciesDaoKey
import app.database.provider.HealingFrequenciesDaoProvider
import app.database.provider.HealingFrequenciesDbKey
import app.database.provider.HealingFrequenciesDbProvider
import app.database.provider.HealingFrequenciesDbRef
import app.database.provider.LocalCacheFactory
import app.database.provider.LocalCacheKey
import app.database.provider.LocalPlaylistSourceFactory
import app.database.provider.LocalPlaylistSourceKey
import app.database.provider.PlaylistDaoKey
import app.database.provider.PlaylistDaoProvider
import app.database.provider.PlaylistDaoRef
import app.database.provider.PlaylistDaoSourceFactory
import app.database.provider.PlaylistDaoSourceKey
import app.database.provider.PlaylistDbKey
import app.database.provider.PlaylistDbProvider
import app.database.provider.PlaylistDbRef
import app.database.provider.PlaylistRepositoryFactory
import app.database.provider.PlaylistRepositoryKey
import app.database.provider.PlaylistStateFactory
import app.database.provider.PlaylistStateKey
import app.database.provider.PlaylistStateRef
import app.database.provider.PlaylistStoreFactory
import app.database.provider.PlaylistStoreKey
import app.database.provider.RemoteDataSourceKey
import app.database.provider.SearchRepositoryFactory
import app.database.provider.SearchRepositoryKey
import app.database.provider.SettingsStoreFactory
import app.database.provider.SettingsStoreKey
import app.database.provider.SettingsStoreRef
import app.database.provider.UserPreferencesFactory
import app.database.provider.UserPreferencesKey
import com.android.billingclient.api.BillingClient
import com.jakewharton.threetenabp.AndroidThreeTen
import com.prisatra.healingfrequencies.data.db.HealingFrequenciesDB
import com.prisatra.healingfrequencies.data.db.PlaylistDB
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.bindings.Provider
import org.kodein.di.bindings.Singleton
import org.kodein.di.generic.instance

/**
 * The application: the Kodein container of the app/database/provider bindings. The databases,
 * DAOs, repository, shared view models and billing are one instance each; screen view models are
 * built anew for each screen.
 */
class App : Application(), KodeinAware {

    /**
     * Kodein.lazy runs this block only when the container is first needed, not when App is
     * constructed.
     */
    override val kodein = Kodein.lazy {
        // The database object is built here, as an argument, at the moment the block runs; only
        // the provider wrapping it waits for the first request.
        Bind(TT(HealingFrequenciesDbKey()), null, null) with Singleton(scope, contextType, TT(HealingFrequenciesDbRef()), null, true, shared(HealingFrequenciesDbProvider(HealingFrequenciesDB(this@App))))
        Bind(TT(PlaylistDbKey()), null, null) with Singleton(scope, contextType, TT(PlaylistDbRef()), null, true, shared(PlaylistDbProvider(PlaylistDB(this@App))))
        Bind(TT(HealingFrequenciesDaoKey()), null, null) with Singleton(scope, contextType, TT(HealingFrequenciesDaoHolder()), null, true, shared(HealingFrequenciesDaoProvider))
        // Each singleton's factory runs on the first request for its key, and that one result is
        // returned to every later caller.
        Bind(TT(PlaylistDaoKey()), null, null) with Singleton(scope, contextType, TT(PlaylistDaoRef()), null, true, shared(PlaylistDaoProvider))
        Bind(TT(SettingsStoreKey()), null, null) with Singleton(scope, contextType, TT(SettingsStoreRef()), null, true, shared(SettingsStoreFactory))
        Bind(TT(RemoteDataSourceKey()), null, null) with Singleton(scope, contextType, TT(FrequenciesRepositoryKey()), null, true, shared(FrequenciesRepositoryFactory))
        Bind(TT(PlaylistStateKey()), null, null) with Singleton(scope, contextType, TT(PlaylistStateRef()), null, true, shared(PlaylistStateFactory))
        Bind(TT(UserPreferencesKey()), null, null) with Singleton(scope, contextType, TT(UserPreferencesKey()), null, true, shared(UserPreferencesFactory))
        Bind(TT(PlaylistRepositoryKey()), null, null) with Singleton(scope, contextType, TT(PlaylistRepositoryKey()), null, true, shared(PlaylistRepositoryFactory))
        Bind(TT(SearchRepositoryKey()), null, null) with Singleton(scope, contextType, TT(SearchRepositoryKey()), null, true, shared(SearchRepositoryFactory))
        // From here on the bindings are Provider bindings: each request runs the factory again, so
        // no two callers share an instance.
        Bind(TT(FrequenciesSourceKey()), null, null) with Provider(contextType, TT(FrequenciesSourceKey()), FrequenciesSourceFactory)
        Bind(TT(LocalCacheKey()), null, null) with Provider(contextType, TT(LocalCacheKey()), LocalCacheFactory)
        Bind(TT(LocalPlaylistSourceKey()), null, null) with Provider(contextType, TT(LocalPlaylistSourceKey()), LocalPlaylistSourceFactory)
        Bind(TT(PlaylistDaoSourceKey()), null, null) with Provider(contextType, TT(PlaylistDaoSourceKey()), PlaylistDaoSourceFactory)
        Bind(TT(PlaylistStoreKey()), null, null) with Provider(contextType, TT(PlaylistStoreKey()), PlaylistStoreFactory)
    }

    /**
     * Delegated to Kodein, so the lookup happens when the property is first read rather than at
     * construction.
     */
    private val billingClass: BillingClass by instance()

    // Kodein hands every singleton creator a NoArgBindingKodein, the receiver the factories take.
    @Suppress("UNCHECKED_CAST")
    private fun <T> shared(factory: (NoArgBindingKodein<*>) -> T) = factory as (NoArgSimpleBindingKodein<Any?>) -> T

    /**
     * applicationInstance is set before super.onCreate, so anything run from there can already
     * read it.
     */
    override fun onCreate() {
        applicationInstance = this
        super.onCreate()
        AndroidThreeTen.init(this)

        // The premium flag follows the purchases Play Billing reports to BillingClass.
        billingClass.billingClient = BillingClient.newBuilder(this).setListener(billingClass).enablePendingPurchases().build()
        // startConnection returns at once and BillingSetupListener learns the outcome later, so
        // the client may not be ready when onCreate ends.
        billingClass.billingClient?.startConnection(BillingSetupListener(billingClass))
    }

    companion object {
        /**
         * Null until onCreate runs.
         */
        var applicationInstance: App? = null
    }
}
