/*
 * Declares a Dagger subcomponent that installs SavedSearchMapperModule, injects the landing and
 * saved search fragments, and exposes a Braze content cards adapter factory.
 */
package nz.co.fenrevel.propertyhome.di

import dagger.Subcomponent
import nz.co.fenrevel.propertyhome.ui.landing.PropertyLandingFragment
import nz.co.fenrevel.propertyhome.ui.savedsearch.SavedSearchFragment
import nz.co.fenrevel.shared.braze.ui.contentcards.BrazeContentCardsAdapterFactory

@Subcomponent(modules = [SavedSearchMapperModule::class])
interface PropertyHomePageComponent {

    /**
     * The builder takes no arguments, so every binding must come from the parent graph or the
     * installed module.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): PropertyHomePageComponent
    }

    fun inject(propertyHomePageFragment: PropertyLandingFragment)
    fun inject(savedSearchFragment: SavedSearchFragment)

    fun brazeContentCardsAdapterFactory(): BrazeContentCardsAdapterFactory
}
