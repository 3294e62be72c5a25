// Stand-in for Kodein's androidx module (kodein-di-framework-android-x 6.x is not served): closestKodein() takes the Kodein of the KodeinAware application.
package org.kodein.di.android.x

import androidx.fragment.app.Fragment
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import kotlin.reflect.KProperty

fun closestKodein() = FragmentKodeinProvider()

class FragmentKodeinProvider {
    operator fun provideDelegate(thisRef: Fragment, property: KProperty<*>): Lazy<Kodein> =
        lazy { (thisRef.requireContext().applicationContext as KodeinAware).kodein }
}
