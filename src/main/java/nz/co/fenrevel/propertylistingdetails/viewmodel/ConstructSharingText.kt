/*
 * A single-method interface, so a lambda can supply the suspend text builder.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

/**
 * Builds the text that shares a listing from its title and link.
 */
fun interface ConstructSharingText {
    suspend operator fun invoke(listingTitle: String, sharingUrl: String): String
}
