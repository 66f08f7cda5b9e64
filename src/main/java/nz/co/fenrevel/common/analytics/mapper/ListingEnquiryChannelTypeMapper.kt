/*
 * Maps an enquiry channel object to a one-entry parameter map keyed enquiry_channel.
 */
package nz.co.fenrevel.common.analytics.mapper

import nz.co.fenrevel.common.analytics.api.TypeMapper

internal class ListingEnquiryChannelTypeMapper : TypeMapper {
    override val type: Class<*> = ListingEnquiryChannel::class.java

    /**
     * Emits the object's dataValue, so PhoneCall yields phone_call; null or any other type makes
     * the cast throw.
     */
    override suspend fun toParameterMap(value: Any?): Map<String, Any?> =
        mapOf("enquiry_channel" to (value as ListingEnquiryChannel).dataValue)
}
