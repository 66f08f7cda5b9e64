/*
 * Subcomponent that combines both sold search modules and injects the search and listing details
 * fragments. Its builder takes no inputs.
 */
package nz.co.fenrevel.property.soldsearch.di

import dagger.Subcomponent
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.SoldSearchFragment
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsFragment

@Subcomponent(modules = [PropertySoldModule::class, InternalSoldSearchModule::class])
interface SoldSearchComponent {
    fun inject(soldSearchFragment: SoldSearchFragment)
    fun inject(soldListingDetailsFragment: SoldListingDetailsFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): SoldSearchComponent
    }
}
