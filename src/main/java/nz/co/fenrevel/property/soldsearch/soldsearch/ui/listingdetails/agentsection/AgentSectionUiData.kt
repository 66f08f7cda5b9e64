/*
 * Carries one agent's details for the listing's agent section. A companion helper picks black or
 * white text to sit on a branding colour string.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.agentsection

import android.graphics.Color
import nz.co.fenrevel.agent.reviews.model.AgentReviews
import nz.co.fenrevel.platform.property.sold.model.AgentExperience

data class AgentSectionUiData(
    val id: String? = null,
    val name: String,
    val recentSales: Int? = null,
    val experience: AgentExperience = AgentExperience.Unknown,
    val officeName: String? = null,
    val agentProfilePhoto: String,

    // color values are parsable with [android.graphics.Color.parseColor]
    val brandingBackgroundColour: String? = null,
    val brandingTextColour: String? = null,
    val brandingBannerImage: String? = null,

    val skills: List<String> = emptyList(),
    val testimonials: List<String> = emptyList(),
    val reviews: AgentReviews? = null,
) {
    companion object {
        // Picks white or black text depending on the relative luminance of the given colour
        fun contrastText(colour: String?): String {
            try {
                // A null colour falls back to the fixed default, so only a string that parseColor
                // cannot read reaches the catch, which returns black.
                val pixel = Color.parseColor(colour ?: "#E8E6E3")

                val red = Color.red(pixel)
                val green = Color.green(pixel)
                val blue = Color.blue(pixel)

                // The weighted sum divided by 256 gives roughly 0 to 1. White (255, 255, 255)
                // scores about 0.996.
                val y = ((0.2126 * red) + (0.7152 * green) + (0.0722 * blue)) / 256

                // Pure red (255, 0, 0) scores about 0.21, below 0.6, so it gets white text.
                return if (y < 0.6) "#FFFFFF" else "#000000"
            } catch (e: Exception) {
                return "#000000"
            }
        }
    }
}
