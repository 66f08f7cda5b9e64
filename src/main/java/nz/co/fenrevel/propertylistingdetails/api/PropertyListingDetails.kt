/*
 * Declares one method that supplies the Fragment showing property listing details.
 */
package nz.co.fenrevel.propertylistingdetails.api

import androidx.fragment.app.Fragment

interface PropertyListingDetails {

    fun getPropertyListingDetailsFragment(): Fragment

}
