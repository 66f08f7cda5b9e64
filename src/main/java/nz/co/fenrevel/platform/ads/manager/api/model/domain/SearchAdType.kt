/*
 * Maps integer codes to ad types; any code with no matching entry resolves to UNKNOWN.
 */
package nz.co.fenrevel.platform.ads.manager.api.model.domain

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
        /**
         * Built once from all entries, keyed by their code.
         */
        private val map = values().associateBy(SearchAdType::code)

        /**
         * For example fromInt(4) gives BANNER_MREC and fromInt(42) gives UNKNOWN.
         */
        fun fromInt(code: Int): SearchAdType = map[code] ?: UNKNOWN
    }
}
