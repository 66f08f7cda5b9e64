@file:JvmName("EmbeddedContentExtensionsKt")

package nz.co.fenrevel.property.feature.search.util

import nz.co.fenrevel.wrapper.model.EmbeddedContent

/** Return true if any of the embedded content InsideView key fields is non-empty */
val EmbeddedContent.hasInsideViewKey: Boolean
    get() = sequenceOf(
        diakritPanoramaKey,
        matterportKey,
        iStagingKey,
        virtualToursCreatorKey,
        approved3DTourUrl
    ).any { !it.isNullOrEmpty() }
