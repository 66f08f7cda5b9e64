/*
 * Declares a component that its nested Builder creates through build, and that receives an
 * UpdateFavouriteFrequencyDialogFragment through inject.
 */
package nz.co.fenrevel.favourites.updatefavourites.di

import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouriteFrequencyDialogFragment

interface FavouritesComponent {

    fun inject(fragment: UpdateFavouriteFrequencyDialogFragment)

    interface Builder {
        fun build(): FavouritesComponent
    }
}
