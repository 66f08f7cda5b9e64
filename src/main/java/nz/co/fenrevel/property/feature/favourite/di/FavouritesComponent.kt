/*
 * Declares member-injection entry points for the favourites screens, one inject overload each for
 * the fragment, the activity and the dialog fragment.
 */
package nz.co.fenrevel.property.feature.favourite.di

import nz.co.fenrevel.property.feature.favourite.ui.FavouriteDialogFragment
import nz.co.fenrevel.property.feature.favourite.ui.FavouritesActivity
import nz.co.fenrevel.property.feature.favourite.ui.FavouritesFragment

interface FavouritesComponent {
    fun inject(favouritesFragment: FavouritesFragment)
    fun inject(favouriteActivity: FavouritesActivity)
    fun inject(dialogFragment: FavouriteDialogFragment)
}
