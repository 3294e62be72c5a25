// Stand-in for Kodein's android module (kodein-di-framework-android 6.x is not served): closestKodein() takes the Kodein of the KodeinAware application.
package org.kodein.di.android

import android.content.Context
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import kotlin.reflect.KProperty

fun closestKodein() = ContextKodeinProvider()

class ContextKodeinProvider {
    operator fun provideDelegate(thisRef: Context, property: KProperty<*>): Lazy<Kodein> =
        lazy { (thisRef.applicationContext as KodeinAware).kodein }
}
