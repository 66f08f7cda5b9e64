/*
 * Ad kinds keyed by the integer codes that the ads JSON uses. fromInt resolves a code through a
 * prebuilt map and returns UNKNOWN for any code not listed.
 */
package nz.co.fenrevel.property.feature.searchresults.advertising.search.domain

enum class SearchAdType(private val code: Int) {
    NATIVE(1),
    VIDEO(2),
    BANNER(3),
    BANNER_MREC(4),
    BANNER_FULL(5),
    BANNER_CUSTOM(6),
    DYNAMIC(7),
    UNKNOWN(0);

    companion object {
        private val map = values().associateBy(SearchAdType::code)
        fun fromInt(code: Int) = map[code] ?: UNKNOWN
    }
}
