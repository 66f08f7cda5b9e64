/*
 * Read-only property views of two listing functions, each recomputed on every read, so
 * daysSinceListed changes when the date does.
 */
package nz.co.fenrevel.extensions.listing

import nz.co.fenrevel.wrapper.model.Listing

/**
 * Property forms of [getPremiumBranding] and [getDaysSinceListed].
 */
val Listing.premiumBranding: PremiumBranding?
    get() = getPremiumBranding()

val Listing.daysSinceListed: Int
    get() = getDaysSinceListed()
