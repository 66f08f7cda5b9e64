/*
 * Resolves a LocationSelectionComponent for a Context, reusing the hosting DaggerActivity's
 * component when it has that type.
 */
package nz.co.fenrevel.property.feature.searchresults.di

import android.content.Context
import nz.co.fenrevel.common.dagger.activity.DaggerActivity
import nz.co.fenrevel.property.feature.base.BasePropertyApplication

class LocationSelectionComponentHelper {
    companion object {
        @JvmStatic
        fun getComponent(context: Context): LocationSelectionComponent {
            val daggerActivity = (context as? DaggerActivity)
            val component = daggerActivity?.component
            // A context that is not a DaggerActivity, a null component or a component of another
            // type all fall through to a new subcomponent from BasePropertyApplication.
            return component as? LocationSelectionComponent
                ?: BasePropertyApplication.getInstance().createSubComponent(LocationSelectionComponent::class.java)
        }
    }
}
