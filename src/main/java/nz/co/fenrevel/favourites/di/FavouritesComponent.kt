/*
 * Declares the Dagger subcomponent that injects the update-frequency dialog fragment, built
 * through a builder that takes no inputs.
 */
package nz.co.fenrevel.favourites.di

import com.newrelic.agent.android.instrumentation.Instrumented

import dagger.Subcomponent

import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouriteFrequencyDialogFragment

@Instrumented
@Subcomponent
interface FavouritesComponent {

    /**
     * Fills the fragment's injected members; callers reach this component through
     * getFavouritesComponent.
     */
    fun inject(fragment: UpdateFavouriteFrequencyDialogFragment)

    @Instrumented
    @Subcomponent.Builder
    interface Builder {
        fun build(): FavouritesComponent
    }
}
