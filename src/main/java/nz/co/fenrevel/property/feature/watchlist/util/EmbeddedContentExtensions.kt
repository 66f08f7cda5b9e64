package nz.co.fenrevel.property.feature.watchlist.util

import kotlin.sequences.sequenceOf
import nz.co.fenrevel.wrapper.model.EmbeddedContent

/**
 * Indicates a Listing has content we can show in inside app
 */
val EmbeddedContent.hasInsideViewKey: Boolean
    get() = sequenceOf(
        diakritPanoramaKey,
        matterportKey,
        iStagingKey,
        virtualToursCreatorKey,
        approved3DTourUrl
    ).any { !it.isNullOrEmpty() }
