/*
 * Maps a raw source string to a known origin, ignoring case; null or unrecognised strings fall
 * back to AGENT.
 */
package nz.co.fenrevel.torvinex.attributes.propertyattributes

enum class AttributeSource(val source: String) {
    AGENT("FenreVelAttribute"),
    COUNCIL("council_data"),
    INTERNET_NZ("internet_nz");

    companion object {
        fun fromSource(source: String?): AttributeSource {
            return AttributeSource.entries.firstOrNull { it.source.equals(source, true) } ?: AGENT
        }
    }
}
