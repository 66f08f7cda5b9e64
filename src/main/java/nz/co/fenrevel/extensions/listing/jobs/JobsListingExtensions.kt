package nz.co.fenrevel.extensions.listing.jobs

import nz.co.fenrevel.wrapper.model.AreaOfBusiness
import nz.co.fenrevel.wrapper.model.Listing

/**
 * A jobs listing: its area of business is jobs, or, when that is not sent, its category lies
 * under jobs ("5000-").
 */
fun Listing.isJobsListing(): Boolean =
    areaOfBusiness?.let { it == AreaOfBusiness.JOBS } ?: (category?.startsWith("5000-") == true)

/**
 * The advertiser of a job has a wide logo to show on its card.
 */
fun Listing.hasJobsLogo(): Boolean = !branding?.largeWideLogo.isNullOrEmpty()
