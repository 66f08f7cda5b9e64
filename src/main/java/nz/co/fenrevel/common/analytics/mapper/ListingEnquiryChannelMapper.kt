/*
 * Public TypeMapper for enquiry channels that delegates all members to the internal
 * ListingEnquiryChannelTypeMapper.
 */
package nz.co.fenrevel.common.analytics.mapper

import nz.co.fenrevel.common.analytics.api.TypeMapper

class ListingEnquiryChannelMapper :
    TypeMapper by ListingEnquiryChannelTypeMapper()
