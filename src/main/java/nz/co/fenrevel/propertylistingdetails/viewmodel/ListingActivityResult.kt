package nz.co.fenrevel.propertylistingdetails.viewmodel

import android.content.Intent

/**
 * A result that the listing screen got back from a screen it started (login, enquiry, viewing).
 */
data class ListingActivityResult(
    val requestCode: Int,
    val resultCode: Int,
    val data: Intent? = null,
)
