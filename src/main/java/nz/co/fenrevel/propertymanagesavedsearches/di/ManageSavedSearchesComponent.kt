/*
 * Dagger subcomponent that applies ManageSavedSearchesModule's bindings to
 * ManageSavedSearchesFragment's injected fields; the parent graph creates it through Builder,
 * whose build() takes no extra inputs.
 */
package nz.co.fenrevel.propertymanagesavedsearches.di

import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.Subcomponent
import nz.co.fenrevel.propertymanagesavedsearches.ui.ManageSavedSearchesFragment

@Instrumented
@Subcomponent(
    modules = [
        ManageSavedSearchesModule::class,
    ]
)
interface ManageSavedSearchesComponent {

    fun inject(manageSavedSearchesFragment: ManageSavedSearchesFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): ManageSavedSearchesComponent
    }
}
