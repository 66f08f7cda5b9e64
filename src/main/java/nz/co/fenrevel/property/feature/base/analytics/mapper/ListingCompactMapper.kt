package nz.co.fenrevel.property.feature.base.analytics.mapper

import nz.co.fenrevel.common.analytics.api.TypeMapper

/**
 * Mapping model responsible for converting a [ListingCompact] object to a
 * [Map] of [String] keys and [Any] values.
 */
class ListingCompactMapper : TypeMapper by ListingCompactTypeMapper()
