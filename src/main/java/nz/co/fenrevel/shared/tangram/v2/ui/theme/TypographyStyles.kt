package nz.co.fenrevel.shared.tangram.v2.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.shared.tangram.v2.R

/**
 * Marks the object for the New Relic Android agent's instrumentation. All styles are fixed values
 * built once when the object is first accessed. Their order matters wherever one style copies
 * another.
 */
@Instrumented
public object TypographyStyles {
    /**
     * These Material 3 defaults are the base of every style below. Each style overrides size,
     * weight, family, letter spacing and line height. Every other TextStyle field is inherited
     * from the matching default role. Each style copies its own Material role, so the body
     * "Strong" variants differ from the plain ones only in weight. For example, bodyLarge and
     * bodyLargeStrong are both 15sp on 22sp, at Normal and Medium weight.
     */
    private val defaultTypography = Typography()

    /**
     * Use to present text content with editorial and controlled typographic tone.
     */
    public val displayLarge: TextStyle = defaultTypography.displayLarge.copy(
        fontSize = 57.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = storySansFontFamily,
        letterSpacing = 0.sp,
        lineHeight = 64.sp
    )

    /**
     * Carries similar intent as displayLarge with same purposes, but a smaller size.
     */
    public val displayMedium: TextStyle = defaultTypography.displayMedium.copy(
        fontSize = 45.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = storySansFontFamily,
        letterSpacing = 0.sp,
        lineHeight = 52.sp
    )

    /**
     * Carries similar intent as displayMedium with same purposes, but a smaller size.
     */
    public val displaySmall: TextStyle = defaultTypography.displaySmall.copy(
        fontSize = 36.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = storySansFontFamily,
        letterSpacing = 0.sp,
        lineHeight = 44.sp
    )

    /**
     * Use in full-screen containers, for screen header title.
     */
    public val headlineLarge: TextStyle = defaultTypography.headlineLarge.copy(
        fontSize = 32.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = storySansFontFamily,
        letterSpacing = 0.sp,
        lineHeight = 40.sp
    )

    /**
     * Carries similar intent as headlineLarge, used for most screen header titles.
     */
    public val headlineMedium: TextStyle = defaultTypography.headlineMedium.copy(
        fontSize = 28.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = storySansFontFamily,
        letterSpacing = 0.sp,
        lineHeight = 36.sp
    )

    /**
     * Carries similar intent as headlineMedium, with same purposes, but a smaller size.
     */
    public val headlineSmall: TextStyle = defaultTypography.headlineSmall.copy(
        fontSize = 24.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = storySansFontFamily,
        letterSpacing = 0.sp,
        lineHeight = 32.sp
    )

    /**
     * To be used for an important heading,
     * informing the content of a container for related information.
     */
    public val titleLarge: TextStyle = defaultTypography.titleLarge.copy(
        fontSize = 25.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = storySansFontFamily,
        letterSpacing = 0.sp,
        lineHeight = 32.sp
    )

    /**
     * To be used anywhere with header or title text, but where headingLarge seems too large.
     */
    public val titleMedium: TextStyle = defaultTypography.titleMedium.copy(
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = storySansFontFamily,
        letterSpacing = 0.sp,
        lineHeight = 24.sp
    )

    // Heading styles are unchanged copies of the matching title styles.
    private val headingLarge: TextStyle = titleLarge.copy()

    /**
     * Brand variant using the secondary brand font Barlow Condensed instead of Story Sans.
     */
    private val headingLargeBrand: TextStyle = defaultTypography.titleLarge.copy(
        fontSize = 25.sp,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = FontFamily(
            Font(R.font.barlow_condensed)
        ),
        letterSpacing = 0.sp,
        lineHeight = 32.sp
    )

    /**
     * A smaller title, great to use as labels.
     */
    public val titleSmall: TextStyle = defaultTypography.titleSmall.copy(
        fontSize = 15.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = storySansFontFamily,
        letterSpacing = 0.sp,
        lineHeight = 20.sp
    )

    /**
     * This copy must stay below titleMedium. Properties of an object are initialised in
     * declaration order, so moving this line above titleMedium would read that property before it
     * is set and copy an uninitialised value. The copy carries the same size, weight, family,
     * spacing and line height as titleMedium: 20sp on 24sp.
     */
    private val headingMedium: TextStyle = titleMedium.copy()

    /**
     * This starts from the Material default titleMedium rather than from the titleMedium above.
     * Any field not overridden here therefore comes from the Material 3 defaults, not from the
     * Story Sans style. Size and line height match headingMedium (20sp on 24sp), but the weight is
     * ExtraBold and the family is Barlow Condensed. Each brand style builds its own FontFamily
     * from R.font.barlow_condensed. A change to that font must be made in all three.
     */
    private val headingMediumBrand: TextStyle = defaultTypography.titleMedium.copy(
        fontSize = 20.sp,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = FontFamily(
            Font(R.font.barlow_condensed)
        ),
        letterSpacing = 0.sp,
        lineHeight = 24.sp
    )

    /**
     * As with headingMedium, this line depends on declaration order and must follow titleSmall. It
     * takes the 15sp size and 20sp line height, Bold, in Story Sans.
     */
    private val headingSmall: TextStyle = titleSmall.copy()

    /**
     * Like headingMediumBrand, this builds on the Material default titleSmall, not on titleSmall
     * above. It keeps the 15sp on 20sp metrics and switches to ExtraBold Barlow Condensed.
     */
    private val headingSmallBrand: TextStyle = defaultTypography.titleSmall.copy(
        fontSize = 15.sp,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = FontFamily(
            Font(R.font.barlow_condensed)
        ),
        letterSpacing = 0.sp,
        lineHeight = 20.sp
    )

    /**
     * A default body text style for most paragraphs. Think of it as the 'normal' body text.
     */
    public val bodyLarge: TextStyle = defaultTypography.bodyLarge.copy(
        fontSize = 15.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = storySansFontFamily,
        letterSpacing = 0.sp,
        lineHeight = 22.sp
    )

    /**
     * A default body text style for emphasised paragraphs.
     */
    public val bodyLargeStrong: TextStyle = defaultTypography.bodyLarge.copy(
        fontSize = 15.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = storySansFontFamily,
        letterSpacing = 0.sp,
        lineHeight = 22.sp
    )

    /**
     * For body text alternate to default, where base size is too large,
     * but a smaller size is required for visual separation or UI space.
     */
    public val bodyMedium: TextStyle = defaultTypography.bodyMedium.copy(
        fontSize = 13.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = storySansFontFamily,
        letterSpacing = 0.sp,
        lineHeight = 18.sp
    )

    /**
     * For emphasised body text alternate to default, where base size is too large,
     * but a smaller size is required for visual separation or UI space.
     */
    public val bodyMediumStrong: TextStyle = defaultTypography.bodyMedium.copy(
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = storySansFontFamily,
        letterSpacing = 0.sp,
        lineHeight = 18.sp
    )

    /**
     * Smaller body text, for buttons, borderless inputs or where a section doesn't require too much prominence.
     */
    public val bodySmall: TextStyle = defaultTypography.bodySmall.copy(
        fontSize = 11.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = storySansFontFamily,
        letterSpacing = 0.sp,
        lineHeight = 14.sp
    )

    /**
     * Emphasised smaller body text, for buttons, borderless inputs or where a section don't require too much prominence.
     */
    public val bodySmallStrong: TextStyle = defaultTypography.bodySmall.copy(
        fontSize = 11.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = storySansFontFamily,
        letterSpacing = 0.sp,
        lineHeight = 14.sp
    )

    /**
     * Use in prominent action button, and other related buttons where less emphasis needed for text size.
     */
    public val labelLarge: TextStyle = defaultTypography.labelLarge.copy(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = storySansFontFamily,
        letterSpacing = 0.sp,
        lineHeight = 20.sp
    )

    /**
     * Use for smaller supporting information and label of form environments, usually borderless.
     * Smaller than Headings.
     */
    public val labelMedium: TextStyle = defaultTypography.labelMedium.copy(
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = storySansFontFamily,
        letterSpacing = 0.sp,
        lineHeight = 16.sp
    )

    /**
     * Even smaller label for most list text, or secondary supporting labels.
     */
    public val labelSmall: TextStyle = defaultTypography.labelSmall.copy(
        fontSize = 11.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = storySansFontFamily,
        letterSpacing = 0.sp,
        lineHeight = 16.sp
    )

}
