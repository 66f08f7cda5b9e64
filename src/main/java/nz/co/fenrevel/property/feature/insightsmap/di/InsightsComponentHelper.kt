/*
 * Resolves the InsightsComponent a fragment injects from. It prefers a component the fragment
 * already holds, then one its activity holds. Otherwise it asks the application singleton to build
 * a new subcomponent.
 */
package nz.co.fenrevel.property.feature.insightsmap.di

import androidx.fragment.app.Fragment
import nz.co.fenrevel.common.dagger.activity.DaggerActivity
import nz.co.fenrevel.common.dagger.fragment.DaggerFragment
import nz.co.fenrevel.property.feature.base.BasePropertyApplication

class InsightsComponentHelper {
    companion object {
        /**
         * The checks run in a fixed order: the fragment's own component, then the activity's
         * component, then a fresh subcomponent from the application.
         */
        fun getComponent(fragment: Fragment): InsightsComponent {
            return when {
                fragment is DaggerFragment && fragment.component is InsightsComponent -> {
                    fragment.component as InsightsComponent
                }
                fragment.activity != null -> {
                    val activity = fragment.activity

                    if (activity is DaggerActivity) {
                        val component = activity.component
                        // A missing activity component, or one of another type, is replaced by a new subcomponent
                        if (component !is InsightsComponent) {
                            BasePropertyApplication
                                    .getInstance()
                                    .createSubComponent(InsightsComponent::class.java)
                        } else {
                            // Only an activity component of the matching type reaches this branch.
                            component
                        }
                    } else {
                        // An activity that is not a DaggerActivity exposes no component, so the
                        // application builds one.
                        BasePropertyApplication
                                .getInstance()
                                .createSubComponent(InsightsComponent::class.java)
                    }
                }
                else -> {
                    // A fragment with no activity, such as one not yet attached, also falls back
                    // to a subcomponent from the application.
                    BasePropertyApplication
                            .getInstance()
                            .createSubComponent(InsightsComponent::class.java)
                }
            }
        }
    }
}
