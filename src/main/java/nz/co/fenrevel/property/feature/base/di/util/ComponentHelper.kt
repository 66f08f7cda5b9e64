/*
 * Chooses the Dagger component that a fragment injects from.
 */
package nz.co.fenrevel.property.feature.base.di.util

import androidx.fragment.app.Fragment
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.dagger.activity.DaggerActivity
import nz.co.fenrevel.property.feature.base.BasePropertyApplication

/**
 * reified C lets the as? C check and C::class.java work on the real type. A fragment with no
 * activity yet gets null from the cast chain and so receives a new subcomponent.
 */
object ComponentHelper {
    /**
     * The component of the fragment's activity when it is a [C], so the screen shares it; otherwise
     * a new subcomponent from the application.
     */
    inline fun <reified C : DaggerComponent> getComponentOrNew(fragment: Fragment): C =
        (fragment.activity as? DaggerActivity)?.component as? C
            ?: BasePropertyApplication.getInstance().createSubComponent(C::class.java)
}
