/*
 * Property reference object for PropertyListingState's videoUrl getter, which the signature string
 * types as VideoMedia, not a string.
 */
package nz.co.fenrevel.propertylistingdetails

import kotlin.jvm.internal.PropertyReference1Impl

import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingState

internal object VideoUrlProperty: PropertyReference1Impl(
    PropertyListingState::class.java,
    "videoUrl",
    "getVideoUrl()Lnz/co/fenrevel/common/mediaviewer/data/VideoMedia;",
    0
) {
    /**
     * Casts the receiver to PropertyListingState, throwing for any other receiver.
     */
    public override fun `get`(receiver: Any?): Any? = (receiver as PropertyListingState).videoUrl
}
