/*
 * Holds one fixed set of colours for the property screens, built by PropertyColors once for light
 * mode and once for dark mode. Both callers pass all 33 values by position, not by name, so each
 * argument must match this parameter order. Two Color values swapped in the call still compile but
 * put the wrong colour on screen. Three of the colours are private and cannot be read outside the
 * class.
 */
package nz.co.fenrevel.theme.colors

import androidx.compose.ui.graphics.Color
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every property is a read-only val, so a palette never changes once built. As a plain class, two
 * palettes are equal only if they are the same instance.
 */
@Instrumented
class PropertyColorPalette(
    val iconButtonColor: Color,
    val buttonBorderColor: Color,
    val floatingBackgroundColor: Color,
    private val attributeIconColor: Color,
    val appraisalTitleColor: Color,
    private val appraisalDescriptionColor: Color,
    val ctaBackgroundColor: Color,
    val openHomeSheetCardBackgroundColor: Color,
    val ctaTextHeadingColor: Color,
    val ctaTextSecondaryColor: Color,
    val bottomCellAgencyText: Color,
    val bottomCellBackground: Color,
    val bottomCellTitleText: Color,
    val bottomCellDescriptionText: Color,
    val bottomCellArrow: Color,
    val appraisalHeaderCTABackgroundColor: Color,
    val agencyBrandBackgroundColor: Color,
    val mediaOverlayBg: Color,
    val agencyBrandTextColor: Color,
    val startDate: Color,
    val SRPDetailsXDayFlagBackground: Color,
    val SRPDetailsXDayFlagFont: Color,
    val SRPDetailsNowFlagBackground: Color,
    val SRPSalesXDayFlagBackground: Color,
    val SRPSalesFlagBackground: Color,
    val openHomeSheetBackgroundColor: Color,
    val openHomeShadow: Color,
    val mediaOverlayBackgroundColor: Color,
    val emailEnquiryAgentBrandingBackgroundColor: Color,
    val stickyButtonBackground: Color,
    val stickyBorderBackground: Color,
    private val textLinkColor: Color,
    val sectionBorderColor: Color,
)
