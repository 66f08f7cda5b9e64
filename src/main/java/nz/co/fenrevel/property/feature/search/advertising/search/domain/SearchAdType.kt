/*
 * Ad types keyed by integer code; fromInt looks a code up in a map built from all values and
 * returns UNKNOWN for unlisted codes, e.g. fromInt(9).
 */
package nz.co.fenrevel.property.feature.search.advertising.search.domain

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
