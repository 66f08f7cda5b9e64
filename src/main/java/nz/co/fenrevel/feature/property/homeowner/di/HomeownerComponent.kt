/*
 * Dependency-injection entry point for the homeowner feature. inject fills a
 * HomeownerPropertyFragment's dependencies, and brazeContentCardsAdapterFactory exposes that
 * factory directly. Builder produces the component.
 */
package nz.co.fenrevel.feature.property.homeowner.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.property.homeowner.HomeownerPropertyFragment
import nz.co.fenrevel.shared.braze.ui.contentcards.BrazeContentCardsAdapterFactory

@Instrumented
interface HomeownerComponent {
    fun brazeContentCardsAdapterFactory(): BrazeContentCardsAdapterFactory

    fun inject(fragment: HomeownerPropertyFragment)

    @Instrumented
    interface Builder {
        fun build(): HomeownerComponent
    }
}
