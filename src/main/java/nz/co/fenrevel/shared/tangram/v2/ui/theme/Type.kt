/*
 * Builds the type scale: a four-weight font family from bundled font resources, a Material 3
 * Typography whose fifteen slots are filled from TypographyStyles, and Typography extension
 * properties that add strong body and heading styles.
 */
package nz.co.fenrevel.shared.tangram.v2.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import nz.co.fenrevel.shared.tangram.v2.R

/**
 * When a style asks for a weight that is not listed here, Compose falls back to the closest of
 * these four fonts.
 */
val storySansFontFamily: FontFamily = FontFamily(
    Font(
        resId = R.font.story_sans_light,
        weight = FontWeight.Light
    ),
    Font(
        resId = R.font.story_sans_bold,
        weight = FontWeight.Bold
    ),
    Font(
        resId = R.font.story_sans_regular,
        weight = FontWeight.Normal
    ),
    Font(
        resId = R.font.story_sans_medium,
        weight = FontWeight.Medium
    )
)

/**
 * Because of lazy, TypographyStyles is read only when this value is first used, and the same
 * instance is returned after that.
 */
val Typography: Typography by lazy {
    Typography(
        displayLarge = TypographyStyles.displayLarge,
        displayMedium = TypographyStyles.displayMedium,
        displaySmall = TypographyStyles.displaySmall,
        headlineLarge = TypographyStyles.headlineLarge,
        headlineMedium = TypographyStyles.headlineMedium,
        headlineSmall = TypographyStyles.headlineSmall,
        titleLarge = TypographyStyles.titleLarge,
        titleMedium = TypographyStyles.titleMedium,
        titleSmall = TypographyStyles.titleSmall,
        bodyLarge = TypographyStyles.bodyLarge,
        bodyMedium = TypographyStyles.bodyMedium,
        bodySmall = TypographyStyles.bodySmall,
        labelLarge = TypographyStyles.labelLarge,
        labelMedium = TypographyStyles.labelMedium,
        labelSmall = TypographyStyles.labelSmall
    )
}

/**
 * The receiver is ignored, so each getter returns the TypographyStyles value whatever Typography
 * instance it is called on.
 */
val Typography.bodyMediumStrong: TextStyle
    get() =
        TypographyStyles.bodyMediumStrong

val Typography.bodyLargeStrong: TextStyle
    get() =
        TypographyStyles.bodyLargeStrong

val Typography.bodySmallStrong: TextStyle
    get() =
        TypographyStyles.bodySmallStrong

// Heading styles map onto the Material title styles
val Typography.headingLarge: TextStyle
    get() =
        TypographyStyles.titleLarge

val Typography.headingMedium: TextStyle
    get() =
        TypographyStyles.titleMedium

/**
 * A theme that passes its own titleSmall into Typography therefore still gets
 * TypographyStyles.titleSmall here.
 */
val Typography.headingSmall: TextStyle
    get() =
        TypographyStyles.titleSmall
