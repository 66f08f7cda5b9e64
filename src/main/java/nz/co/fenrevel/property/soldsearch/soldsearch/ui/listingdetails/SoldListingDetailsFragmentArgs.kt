/*
 * Holds the navigation arguments for the sold listing details screen and rebuilds them from a
 * Bundle, where propertyId must be present and non-null, while trackProperty falls back to false
 * when its key is absent.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails

import android.os.Bundle

import androidx.navigation.NavArgs

data class SoldListingDetailsFragmentArgs(
    val propertyId: String,
    val trackProperty: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SoldListingDetailsFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = SoldListingDetailsFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("propertyId")) {
                throw IllegalArgumentException("Required argument \"propertyId\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null is rejected separately from a missing key.
            val propertyId = bundle.getString("propertyId")
                ?: throw IllegalArgumentException("Argument \"propertyId\" is marked as non-null but was passed a null value.")
            return SoldListingDetailsFragmentArgs(
                propertyId = propertyId,
                trackProperty = if (bundle.containsKey("trackProperty")) bundle.getBoolean("trackProperty") else false
            )
        }
    }
}
