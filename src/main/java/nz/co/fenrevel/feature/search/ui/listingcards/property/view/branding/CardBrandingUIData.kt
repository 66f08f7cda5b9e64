/*
 * Holds branded card display data, parsing the agency colour strings into colour ints when the
 * object is built.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.property.view.branding

import nz.co.fenrevel.feature.search.extensions.toColorIntOrNull

data class CardBrandingUIData(
    val images: List<String>,
    val logo: String?,
    val agentNames: String?,
    private val _backgroundColor: String?,
    private val _textColor: String?,
    val agentPhoto: List<String>
) {
    /**
     * Null when the string is missing or toColorIntOrNull returns null for it.
     */
    val backgroundColor: Int? = _backgroundColor?.toColorIntOrNull()
    val textColor: Int? = _textColor?.toColorIntOrNull()
}
