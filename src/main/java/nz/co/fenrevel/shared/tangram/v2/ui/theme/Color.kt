/*
 * Defines the app's Material 3 colors: private tonal palettes first, then role colors for light
 * and dark schemes and for medium- and high-contrast light and dark schemes, then two ColorScheme
 * extensions for roles Material 3 does not have. Many roles are aliases of earlier roles rather
 * than literals, so one palette entry can feed several roles. Some of these roles sit in other
 * schemes, with dark roles borrowing light-scheme values. Each alias names a value declared above
 * it in the file. The extension getters choose between private light and dark values by reading
 * the system dark-theme setting during composition.
 */
package nz.co.fenrevel.shared.tangram.v2.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private val BluffOyster900 = Color(0xFF2F2C28)
private val BluffOyster800 = Color(0xFF393531)
private val BluffOyster700 = Color(0xFF44413D)
private val BluffOyster600 = Color(0xFF5A5653)
private val BluffOyster500 = Color(0xFF65605D)
private val BluffOyster400 = Color(0xFF76716D)
private val BluffOyster200 = Color(0xFF9B9591)
private val BluffOyster100 = Color(0xFFAEA9A5)
private val BluffOyster50 = Color(0xFFC4C0BC)
private val BluffOyster30 = Color(0xFFD7D5D2)
private val BluffOyster20 = Color(0xFFE8E6E3)
private val BluffOyster10 = Color(0xFFF6F5F4)
private val BluffOyster5 = Color(0xFFFAF9F8)

/**
 * Blurple800 and Blurple400 are public, so code outside this file can use them directly; the other
 * Blurple tones are private to this file.
 */
private val Blurple900 = Color(0xFF13169D)
val Blurple800 = Color(0xFF1B20AA)
private val Blurple600 = Color(0xFF2F38C1)
val Blurple400 = Color(0xFF4854D3)
private val Blurple100 = Color(0xFF8991E7)
private val Blurple50 = Color(0xFFA0A7ED)
private val Blurple30 = Color(0xFFB7BCF2)
private val Blurple10 = Color(0xFFE7E8FB)

private val Pohutukawa900 = Color(0xFF9F2023)
private val Pohutukawa800 = Color(0xFFB21C2A)
private val Pohutukawa700 = Color(0xFFC82630)
private val Pohutukawa300 = Color(0xFFEF6D6B)
private val Pohutukawa30 = Color(0xFFFFD5D5)
private val Pohutukawa20 = Color(0xFFFFE7E7)

private val Waitomo900 = Color(0xFF00714B)
private val Waitomo800 = Color(0xFF00825A)
private val Waitomo400 = Color(0xFF34C58D)
private val Waitomo50 = Color(0xFFA8EED1)
private val Waitomo20 = Color(0xFFD9FAE8)
private val Waitomo10 = Color(0xFFE8FEF2)

private val Barbie900 = Color(0xFFAD0049)
private val Barbie700 = Color(0xFFCE0060)
private val Barbie600 = Color(0xFFDE006C)
/**
 * Barbie200 is the only public Barbie tone; the rest are reachable only through the roles below.
 */
val Barbie200 = Color(0xFFF44FAA)
private val Barbie100 = Color(0xFFF270BA)
private val Barbie50 = Color(0xFFF290CA)
private val Barbie20 = Color(0xFFF5CAE6)
private val Barbie10 = Color(0xFFF9E6F3)


/**
 * Light scheme. primaryLight is the root of a long alias chain. primaryContainerLight,
 * secondaryLight, onSecondaryContainerLight, inverseSurfaceLight, onSurfaceLight,
 * onBackgroundLight and surfaceTintLight all resolve to BluffOyster900 through it, so changing
 * this line recolors all of those roles.
 */
val primaryLight = BluffOyster900
val onPrimaryLight = Color(0xFFFFFFFF)
val primaryContainerLight = primaryLight
val onPrimaryContainerLight = Color(0xFFFFFFFF)

val secondaryLight = primaryContainerLight
val onSecondaryLight = Color(0xFFFFFFFF)
val secondaryContainerLight = BluffOyster20
val onSecondaryContainerLight = secondaryLight

/**
 * ColorScheme has no slot for a secondary variant. secondaryVariantLight and
 * secondaryContainerVariantLight are read only by the extension getters at the end of the file.
 */
private val secondaryVariantLight = Blurple400
private val onSecondaryVariantLight = Color(0xFFFFFFFF)
private val secondaryContainerVariantLight = Blurple10
private val onSecondaryContainerVariantLight = secondaryVariantLight

val tertiaryLight = Barbie600
val onTertiaryLight = Color(0xFFFFFFFF)
val tertiaryContainerLight = Barbie10
val onTertiaryContainerLight = Barbie700

/**
 * Success roles are private and have no ColorScheme slot. successLight and onSuccessContainerLight
 * are reused by the dark success roles below.
 */
private val successLight = Waitomo800
private val onSuccessLight = Color(0xFFFFFFFF)
private val successContainerLight = Waitomo20
private val onSuccessContainerLight = Waitomo900

val errorLight = Pohutukawa700
val onErrorLight = Color(0xFFFFFFFF)
val errorContainerLight = Pohutukawa20
val onErrorContainerLight = Pohutukawa800

/**
 * Only surfaceDim, surfaceContainer and surfaceContainerHigh are literals here. surfaceBrightLight
 * equals surfaceLight (BluffOyster5), and surfaceContainerHighestLight equals
 * secondaryContainerLight (BluffOyster20).
 */
val surfaceDimLight = Color(0xFFDCDAD7)
val surfaceLight = BluffOyster5
val surfaceBrightLight = surfaceLight
val surfaceContainerLowestLight = Color(0xFFFFFFFF)
val surfaceContainerLowLight = BluffOyster10
val surfaceContainerLight = Color(0xFFF1EFED)
val surfaceContainerHighLight = Color(0xFFEAE8E5)
val surfaceContainerHighestLight = secondaryContainerLight

val inverseSurfaceLight = onSecondaryContainerLight
val inverseOnSurfaceLight = Color(0xFFFFFFFF)
val inversePrimaryLight = Color(0xFFFFFFFF)
val onSurfaceLight = inverseSurfaceLight
val onSurfaceVariantLight = BluffOyster500
val outlineLight = BluffOyster200
val outlineVariantLight = BluffOyster30
val scrimLight = Color(0xFF000000)
/**
 * backgroundLight resolves through surfaceBrightLight to surfaceLight, so background and surface
 * are identical in the light scheme.
 */
val backgroundLight = surfaceBrightLight
val onBackgroundLight = onSurfaceLight

/**
 * surfaceVariantLight resolves to BluffOyster20 through surfaceContainerHighestLight and
 * secondaryContainerLight. The dark scheme reads it again as onSecondaryContainerDark.
 */
val surfaceVariantLight = surfaceContainerHighestLight
/**
 * Although private, this value starts the dark scheme's on-primary chain, so it sets several dark
 * roles.
 */
private val surfaceTintLight = onBackgroundLight

private val onEnhancedLight = Color(0xFFFFFFFF)
private val onPrimaryExpressiveLight = Color(0xFFFFFFFF)
private val onSurfaceVariantAlternativeLight = BluffOyster100


/**
 * Dark scheme, built largely from light-scheme names. primaryDark resolves to BluffOyster10
 * through surfaceContainerLowLight, and primaryContainerDark and secondaryDark follow it. Editing
 * the light surfaceContainerLow role therefore also changes the dark primary.
 */
val primaryDark = surfaceContainerLowLight
/**
 * onPrimaryDark traces through onBackgroundLight and onSurfaceLight back to the light primary
 * chain, giving BluffOyster900. onPrimaryContainerDark, onSecondaryDark, onSecondaryVariantDark,
 * onTertiaryDark, inverseOnSurfaceDark and inversePrimaryDark all inherit that value.
 */
val onPrimaryDark = surfaceTintLight
val primaryContainerDark = primaryDark
val onPrimaryContainerDark = onPrimaryDark

val secondaryDark = primaryContainerDark

val onSecondaryDark = onPrimaryContainerDark
val secondaryContainerDark = BluffOyster700
/**
 * onSecondaryContainerDark is BluffOyster20 through surfaceVariantLight. inverseSurfaceDark,
 * onSurfaceDark, onBackgroundDark and surfaceTintDark alias it in turn.
 */
val onSecondaryContainerDark = surfaceVariantLight

private val secondaryVariantDark = Blurple50
private val onSecondaryVariantDark = onSecondaryDark
private val secondaryContainerVariantDark = Blurple900
private val onSecondaryContainerVariantDark = Blurple30
val tertiaryDark = Barbie50
val onTertiaryDark = onSecondaryVariantDark

val tertiaryContainerDark = Barbie900
val onTertiaryContainerDark = Barbie20

/**
 * The dark success roles borrow light ones: onSuccessDark is Waitomo900 and successContainerDark
 * is Waitomo800.
 */
private val successDark = Waitomo400
private val onSuccessDark = onSuccessContainerLight
private val successContainerDark = successLight
private val onSuccessContainerDark = Waitomo10

val errorDark = Pohutukawa300
val onErrorDark = Pohutukawa900

/**
 * errorContainerDark reuses the light on-error-container tone, Pohutukawa800.
 */
val errorContainerDark = onErrorContainerLight
val onErrorContainerDark = Pohutukawa30

val surfaceDimDark = Color(0xFF191716)
val surfaceDark = Color(0xFF191716) //should be same as surfaceDim

val surfaceBrightDark = Color(0xFF3C3935)

val surfaceContainerLowestDark = Color(0xFF0F0E0D)

val surfaceContainerLowDark = Color(0xFF1E1C1A)

val surfaceContainerDark = Color(0xFF22201D)

val surfaceContainerHighDark = Color(0xFF2D2A26)

val surfaceContainerHighestDark = BluffOyster800

val inverseSurfaceDark = onSecondaryContainerDark
val inverseOnSurfaceDark = onTertiaryDark
val inversePrimaryDark = inverseOnSurfaceDark
val onSurfaceDark = inverseSurfaceDark
val onSurfaceVariantDark = BluffOyster50
/**
 * outlineDark borrows the light alternative on-surface-variant (BluffOyster100).
 * onSurfaceVariantAlternativeDark below borrows outlineLight (BluffOyster200), so the two light
 * values swap roles in the dark scheme.
 */
val outlineDark = onSurfaceVariantAlternativeLight
val outlineVariantDark = BluffOyster600
val scrimDark = Color(0xFF000000)
val backgroundDark = surfaceDimDark

val onBackgroundDark = onSurfaceDark
val surfaceVariantDark = surfaceContainerHighestDark
private val surfaceTintDark = onBackgroundDark

private val onEnhancedDark = Color(0xFFFFFFFF)
private val onPrimaryExpressiveDark = Color(0xFFFFFFFF)
private val onSurfaceVariantAlternativeDark = outlineLight

/**
 * Medium-contrast light scheme, mostly literals. Its on-background, on-surface and inverse-surface
 * roles all alias primaryLightMediumContrast. Its error container reuses the standard errorLight
 * (Pohutukawa700).
 */
val primaryLightMediumContrast = Color(0xFF1A1814)
val onPrimaryLightMediumContrast = Color(0xFFFFFFFF)
val primaryContainerLightMediumContrast = Color(0xFF1A1814)
val onPrimaryContainerLightMediumContrast = Color(0xFFFFFFFF)

val secondaryLightMediumContrast = Color(0xFF1A1814)
val onSecondaryLightMediumContrast = Color(0xFFFFFFFF)
val secondaryContainerLightMediumContrast = Color(0xFF6F6D6A)
val onSecondaryContainerLightMediumContrast = Color(0xFFFFFFFF)

val tertiaryLightMediumContrast = Color(0xFF363636)
val onTertiaryLightMediumContrast = Color(0xFFFFFFFF)
val tertiaryContainerLightMediumContrast = Color(0xFF6D6D6C)
val onTertiaryContainerLightMediumContrast = Color(0xFFFFFFFF)

val errorLightMediumContrast = Color(0xFF730010)
val onErrorLightMediumContrast = Color(0xFFFFFFFF)

val errorContainerLightMediumContrast = errorLight
val onErrorContainerLightMediumContrast = Color(0xFFFFFFFF)

/**
 * surfaceLightMediumContrast and surfaceBrightLightMediumContrast both resolve to this background
 * value.
 */
val backgroundLightMediumContrast = Color(0xFFFDF8F7)
val onBackgroundLightMediumContrast = primaryLightMediumContrast

val surfaceLightMediumContrast = backgroundLightMediumContrast
val onSurfaceLightMediumContrast = primaryLightMediumContrast

val surfaceVariantLightMediumContrast = Color(0xFFEAE1D8)
val onSurfaceVariantLightMediumContrast = Color(0xFF3A362F)
val outlineLightMediumContrast = Color(0xFF57524B)
val outlineVariantLightMediumContrast = Color(0xFF726C65)
val scrimLightMediumContrast = Color(0xFF000000)

val inverseSurfaceLightMediumContrast = primaryLightMediumContrast
val inverseOnSurfaceLightMediumContrast = Color(0xFFF4F0EE)

val inversePrimaryLightMediumContrast = Color(0xFFCCC5BF)

val surfaceDimLightMediumContrast = Color(0xFFC9C6C4)
val surfaceBrightLightMediumContrast = surfaceLightMediumContrast

val surfaceContainerLowestLightMediumContrast = Color(0xFFFFFFFF)
val surfaceContainerLowLightMediumContrast = Color(0xFFF7F3F1)
val surfaceContainerLightMediumContrast = Color(0xFFEBE7E6)
val surfaceContainerHighLightMediumContrast = Color(0xFFE0DCDB)
val surfaceContainerHighestLightMediumContrast = Color(0xFFD5D1CF)

/**
 * The high-contrast light scheme starts from the medium-contrast primary. Primary, primary
 * container and secondary all resolve to primaryLightMediumContrast, so changing that medium value
 * also changes these roles.
 */
val primaryLightHighContrast = primaryLightMediumContrast
val onPrimaryLightHighContrast = Color(0xFFFFFFFF)
val primaryContainerLightHighContrast = primaryLightHighContrast
val onPrimaryContainerLightHighContrast = Color(0xFFFFFFFF)

val secondaryLightHighContrast = primaryLightHighContrast
val onSecondaryLightHighContrast = Color(0xFFFFFFFF)
val secondaryContainerLightHighContrast = Color(0xFF4A4946)
val onSecondaryContainerLightHighContrast = Color(0xFFFFFFFF)

val tertiaryLightHighContrast = Color(0xFF2C2C2C)
val onTertiaryLightHighContrast = Color(0xFFFFFFFF)
val tertiaryContainerLightHighContrast = Color(0xFF494949)
val onTertiaryContainerLightHighContrast = Color(0xFFFFFFFF)

val errorLightHighContrast = Color(0xFF60000B)
val onErrorLightHighContrast = Color(0xFFFFFFFF)
val errorContainerLightHighContrast = Color(0xFF970018)
val onErrorContainerLightHighContrast = Color(0xFFFFFFFF)

/**
 * In high contrast, background, surface and surfaceBright all resolve to
 * backgroundLightMediumContrast. surfaceVariant and inversePrimary likewise reuse the
 * medium-contrast values.
 */
val backgroundLightHighContrast = backgroundLightMediumContrast
val onBackgroundLightHighContrast = Color(0xFF1C1B1B)

val surfaceLightHighContrast = backgroundLightHighContrast
val onSurfaceLightHighContrast = Color(0xFF000000)

val surfaceVariantLightHighContrast = surfaceVariantLightMediumContrast
val onSurfaceVariantLightHighContrast = onSurfaceLightHighContrast
val outlineLightHighContrast = Color(0xFF302C25)
val outlineVariantLightHighContrast = Color(0xFF4D4842)
val scrimLightHighContrast = Color(0xFF000000)

val inverseSurfaceLightHighContrast = Color(0xFF31302F)
val inverseOnSurfaceLightHighContrast = Color(0xFFFFFFFF)
val inversePrimaryLightHighContrast = inversePrimaryLightMediumContrast
val surfaceDimLightHighContrast = Color(0xFFBBB8B7)
val surfaceBrightLightHighContrast = surfaceLightHighContrast
val surfaceContainerLowestLightHighContrast = Color(0xFFFFFFFF)
val surfaceContainerLowLightHighContrast = Color(0xFFF4F0EE)
val surfaceContainerLightHighContrast = Color(0xFFE6E2E0)
val surfaceContainerHighLightHighContrast = Color(0xFFD7D3D2)
val surfaceContainerHighestLightHighContrast = Color(0xFFC9C6C4)

//darkMediumContrast
val primaryDarkMediumContrast = Color(0xFFE2DBD5)
/**
 * secondaryDarkMediumContrast follows primaryContainerDarkMediumContrast, not
 * primaryDarkMediumContrast, although both hold the same literal.
 */
val onPrimaryDarkMediumContrast = Color(0xFF282521)
val primaryContainerDarkMediumContrast = Color(0xFFE2DBD5)
val onPrimaryContainerDarkMediumContrast = onPrimaryDarkMediumContrast

val secondaryDarkMediumContrast = primaryContainerDarkMediumContrast
val onSecondaryDarkMediumContrast = Color(0xFF282521)
val secondaryContainerDarkMediumContrast = Color(0xFF93908D)
val onSecondaryContainerDarkMediumContrast = Color(0xFF000000)

val tertiaryDarkMediumContrast = Color(0xFFDDDCDB)
val onTertiaryDarkMediumContrast = Color(0xFF252625)

val tertiaryContainerDarkMediumContrast = Color(0xFFB4B3B2)
val onTertiaryContainerDarkMediumContrast = Color(0xFF272827)


val errorDarkMediumContrast = Color(0xFFFFD2CF)
val onErrorDarkMediumContrast = Color(0xFF540009)
val onErrorContainerDarkMediumContrast = Color(0xFF000000)

val errorContainerDarkMediumContrast = Color(0xFFFF5355)

/**
 * surfaceDarkMediumContrast and surfaceDimDarkMediumContrast alias this background, so all three
 * stay equal.
 */
val backgroundDarkMediumContrast = Color(0xFF141313)
val onBackgroundDarkMediumContrast = Color(0xFFE6E2E0)
val surfaceDarkMediumContrast = backgroundDarkMediumContrast

val onSurfaceDarkMediumContrast = Color(0xFFFFFFFF)
val surfaceVariantDarkMediumContrast = Color(0xFF4B463F)
val onSurfaceVariantDarkMediumContrast = Color(0xFFE3DBD2)
val outlineDarkMediumContrast = Color(0xFFB8B1A8)
val outlineVariantDarkMediumContrast = Color(0xFF968F87)
val scrimDarkMediumContrast = Color(0xFF000000)
val inverseSurfaceDarkMediumContrast = Color(0xFFE6E2E0)
val inverseOnSurfaceDarkMediumContrast = Color(0xFF2B2A29)
val inversePrimaryDarkMediumContrast = Color(0xFF4B4743)
val surfaceDimDarkMediumContrast = backgroundDarkMediumContrast
val surfaceBrightDarkMediumContrast = Color(0xFF464443)
val surfaceContainerLowestDarkMediumContrast = Color(0xFF080707)
val surfaceContainerLowDarkMediumContrast = Color(0xFF1E1D1D)
val surfaceContainerDarkMediumContrast = Color(0xFF292827)
val surfaceContainerHighDarkMediumContrast = Color(0xFF333232)
val surfaceContainerHighestDarkMediumContrast = Color(0xFF3F3D3D)

//darkHighContrast
val primaryDarkHighContrast = Color(0xFFF6EFE8)
/**
 * The dark high-contrast scheme uses only literals and no aliases, so each role has to be edited
 * on its own.
 */
val onPrimaryDarkHighContrast = Color(0xFF000000)
val primaryContainerDarkHighContrast = Color(0xFFF6EFE8)
val onPrimaryContainerDarkHighContrast = Color(0xFF000000)

val secondaryDarkHighContrast = Color(0xFFF6EFE8)
val onSecondaryDarkHighContrast = Color(0xFF000000)
val secondaryContainerDarkHighContrast = Color(0xFFC5C2BE)
val onSecondaryContainerDarkHighContrast = Color(0xFF090907)

val tertiaryDarkHighContrast = Color(0xFFF1F0EE)
val onTertiaryDarkHighContrast = Color(0xFF000000)
val tertiaryContainerDarkHighContrast = Color(0xFFC3C2C1)
val onTertiaryContainerDarkHighContrast = Color(0xFF0A0B0B)

val errorDarkHighContrast = Color(0xFFFFECEA)
val onErrorDarkHighContrast = Color(0xFF000000)
val errorContainerDarkHighContrast = Color(0xFFFFAEA9)
val onErrorContainerDarkHighContrast = Color(0xFF220002)


val backgroundDarkHighContrast = Color(0xFF141313)
val onBackgroundDarkHighContrast = Color(0xFFE6E2E0)
val surfaceDarkHighContrast = Color(0xFF141313)
val onSurfaceDarkHighContrast = Color(0xFFFFFFFF)
val surfaceVariantDarkHighContrast = Color(0xFF4B463F)
val onSurfaceVariantDarkHighContrast = Color(0xFFFFFFFF)

val outlineDarkHighContrast = Color(0xFFF7EFE5)
val outlineVariantDarkHighContrast = Color(0xFFC9C1B8)

val scrimDarkHighContrast = Color(0xFF000000)

val inverseSurfaceDarkHighContrast = Color(0xFFE6E2E0)
val inverseOnSurfaceDarkHighContrast = Color(0xFF000000)
val inversePrimaryDarkHighContrast = Color(0xFF4B4743)
val surfaceDimDarkHighContrast = Color(0xFF141313)
val surfaceBrightDarkHighContrast = Color(0xFF51504F)
val surfaceContainerLowestDarkHighContrast = Color(0xFF000000)
val surfaceContainerLowDarkHighContrast = Color(0xFF201F1F)
val surfaceContainerDarkHighContrast = Color(0xFF31302F)
val surfaceContainerHighDarkHighContrast = Color(0xFF3C3B3A)
val surfaceContainerHighestDarkHighContrast = Color(0xFF484646)

val ColorScheme.secondaryVariant: Color
    @Composable
    get() = if (isSystemInDarkTheme()) secondaryVariantDark else secondaryVariantLight

/**
 * Follows the same rule as secondaryVariant: Blurple900 when the system is in dark theme and
 * Blurple10 otherwise, whichever ColorScheme it is read from.
 */
val ColorScheme.secondaryContainerVariant: Color
    @Composable
    get() = if (isSystemInDarkTheme()) secondaryContainerVariantDark else secondaryContainerVariantLight
