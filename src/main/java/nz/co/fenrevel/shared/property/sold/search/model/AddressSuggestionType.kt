/*
 * Maps integer codes to suggestion kinds; fromValue returns UNKNOWN for an unlisted code such as
 * 7.
 */
package nz.co.fenrevel.shared.property.sold.search.model

enum class AddressSuggestionType(val value: Int) {
    UNKNOWN(0),
    CITY(1),
    SUBURB(2),
    STREET(3),
    FULL_ADDRESS(4),
    ;

    companion object {
        fun fromValue(value: Int) = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
