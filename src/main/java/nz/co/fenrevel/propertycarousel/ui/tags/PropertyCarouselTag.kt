/*
 * Wraps either a sale-type value or a free text into one sealed tag type, so callers handle
 * exactly two tag kinds.
 */
package nz.co.fenrevel.propertycarousel.ui.tags

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class PropertyCarouselTag {

    @Instrumented
    data class SaleTag(val saleType: PropertySaleTypeTagType): PropertyCarouselTag()

    @Instrumented
    data class TextTag(val text: String): PropertyCarouselTag()

    /**
     * Each factory returns null when its input is null, so an absent value yields no tag.
     */
    companion object {
        fun from(saleType: PropertySaleTypeTagType?): SaleTag? =
            saleType?.let {
                SaleTag(saleType)
            }

        fun from(text: String?) = text?.let {
            TextTag(text)
        }
    }
}
