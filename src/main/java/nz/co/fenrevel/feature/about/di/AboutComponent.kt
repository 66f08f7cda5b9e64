/*
 * Declares the component that injects the about fragment and the acknowledgements activity, and a
 * Builder whose build call returns a ready AboutComponent.
 */
package nz.co.fenrevel.feature.about.di

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.about.AboutAppFragment
import nz.co.fenrevel.feature.about.acknowledgements.AcknowledgementsActivity

@Instrumented
interface AboutComponent {

    fun inject(aboutAppFragment: AboutAppFragment)

    fun inject(acknowledgementsActivity: AcknowledgementsActivity)

    @Instrumented
    interface Builder {
        fun build(): AboutComponent
    }
}
