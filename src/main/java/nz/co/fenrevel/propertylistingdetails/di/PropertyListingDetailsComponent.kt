/*
 * Declares the Dagger subcomponent for the property listing details screens. Its graph combines
 * PropertyListingDetailsFeatureModule with whatever the parent component exposes. Each inject
 * overload fills the injected members of one screen type, and DaggerUtil obtains instances through
 * createSubComponent.
 */
package nz.co.fenrevel.propertylistingdetails.di

import dagger.Subcomponent

import nz.co.fenrevel.propertylistingdetails.PropertyListingFragment
import nz.co.fenrevel.propertylistingdetails.contact.ContactBottomSheetFragment
import nz.co.fenrevel.propertylistingdetails.partneraccreditation.PartnerAccreditationFragment
import nz.co.fenrevel.propertylistingdetails.propertyenquiry.ui.PropertyEnquiryFragment
import nz.co.fenrevel.propertylistingdetails.ui.map.MapViewFragment
import nz.co.fenrevel.propertylistingdetails.ui.openhome.OpenHomeBottomSheetComposeView
import nz.co.fenrevel.propertylistingdetails.ui.propertyattributesdetails.PropertyAttributesDetailsFragment

@Subcomponent(modules = [PropertyListingDetailsFeatureModule::class])
interface PropertyListingDetailsComponent {

    /**
     * Overloads are chosen by static type, so a screen must be passed as its declared class for
     * all of its members to be injected.
     */
    fun inject(fragment: PropertyListingFragment)
    fun inject(fragment: ContactBottomSheetFragment)
    fun inject(fragment: PartnerAccreditationFragment)
    fun inject(fragment: PropertyEnquiryFragment)
    fun inject(fragment: MapViewFragment)
    fun inject(fragment: OpenHomeBottomSheetComposeView)
    fun inject(fragment: PropertyAttributesDetailsFragment)

    /**
     * The builder takes no arguments, so every dependency must come from the module or the parent
     * graph.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): PropertyListingDetailsComponent
    }
}
