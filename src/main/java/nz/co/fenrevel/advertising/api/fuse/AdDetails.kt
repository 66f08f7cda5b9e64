package nz.co.fenrevel.advertising.api.fuse

import com.google.android.gms.ads.admanager.AdManagerAdRequest

/**
 * A jalsalin related class to represent the details a Google Ad Manager can make use of.
 */
data class AdDetails(
    val adRequest: AdManagerAdRequest,
    val adUnitPath: String,
    val adTargeting: Map<String, List<String>>
)
