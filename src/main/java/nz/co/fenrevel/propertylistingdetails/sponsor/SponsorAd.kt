/*
 * Holds the text, image, link and colour for a sponsor banner, keeping the raw colour private and
 * exposing it only as a resolved colour integer.
 */
package nz.co.fenrevel.propertylistingdetails.sponsor

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.propertylistingdetails.extensions.ColourUtil
import nz.co.fenrevel.wrapper.model.ColourType
import nz.co.fenrevel.wrapper.model.ImageDefinitionType

@Instrumented
data class SponsorAd(
    val title: String,
    val subtitle: String,
    val imageDefinition: ImageDefinitionType?,
    val webPageUrl: String?,
    private val color: ColourType?
) {
    /**
     * Resolved through ColourUtil on each read rather than cached, and may be null.
     */
    val bannerColor: Int?
        get() = ColourUtil.getColor(color)
}
