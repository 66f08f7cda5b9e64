package nz.co.fenrevel.theme.colors

import androidx.compose.ui.graphics.Color
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.norbenex.compose.theme.bluffoyster10
import nz.norbenex.compose.theme.bluffoyster20
import nz.norbenex.compose.theme.bluffoyster30
import nz.norbenex.compose.theme.bluffoyster500
import nz.norbenex.compose.theme.bluffoyster600
import nz.norbenex.compose.theme.bluffoyster700
import nz.norbenex.compose.theme.bluffoyster800
import nz.norbenex.compose.theme.bluffoyster900
import nz.norbenex.compose.theme.feijoa20
import nz.norbenex.compose.theme.feijoa300
import nz.norbenex.compose.theme.feijoa400
import nz.norbenex.compose.theme.feijoa500
import nz.norbenex.compose.theme.feijoa600
import nz.norbenex.compose.theme.pohutukawa20
import nz.norbenex.compose.theme.silverfern100
import nz.norbenex.compose.theme.silverfern20
import nz.norbenex.compose.theme.silverfern300
import nz.norbenex.compose.theme.silverfern700
import nz.norbenex.compose.theme.silverfern800
import nz.norbenex.compose.theme.silverfern900
import nz.norbenex.compose.theme.tasman600

@Instrumented
object PropertyColors {
    /**
     * ARGB: alpha 0x66 is 102/255, about 40% opacity over pure black.
     */
    private val black40 = Color(0x66000000)

    /**
     * Arguments are matched by position to the PropertyColorPalette constructor, so each trailing
     * comment only describes the slot; the parameter order is what actually decides which color
     * lands where.
     */
    private val lightColorPalette = PropertyColorPalette(
        tasman600, // icon button
        bluffoyster30, // border
        Color.White, // floating background
        bluffoyster500, // attribute
        bluffoyster700, // appraisal header text
        bluffoyster600, // appraisal description
        Color.White, // CTA bg
        Color.White, // Open Home card bg
        bluffoyster900, // CTA text heading
        Color(0xA32F2C28), // CTA text secondary
        bluffoyster700, // Bottom cell agency text
        Color.White, // Bottom cell background
        bluffoyster700, // Bottom cell title text
        tasman600, // Bottom cell description
        tasman600, // Bottom cell arrow
        Color.Transparent, // Appraisal header cta background
        silverfern20, // Agency branding background
        Color(0xD92F2C28), // Media overlay bar
        bluffoyster900.copy(alpha = 0.87f), // Agency brand text
        feijoa500, // start date
        feijoa20, // SRP flag background
        feijoa600, // SRP flag font
        feijoa500, // SRP details now flag background
        silverfern700.copy(0.85f), // SRP (Sales) x-day flag background
        pohutukawa20,
        feijoa500, // Open Home sheet background
        Color(0x33666666),
        black40,
        bluffoyster10,
        Color.White,
        bluffoyster20,
        tasman600,
        bluffoyster20
    )

    /**
     * Must list the same 33 slots in the same order as lightColorPalette. Several slots, such as
     * the media overlay, the flags and the sticky button, reuse the light values, so changing one
     * palette does not update the other.
     */
    private val darkColorPalette = PropertyColorPalette(
        Color.White,
        bluffoyster800,
        Color.Black,
        bluffoyster30,
        Color(0xDEFFFFFF),
        Color(0xA3FFFFFF),
        Color(0xFF2C2C2E),
        Color(0xFF121212),
        Color(0xDEFFFFFF),
        Color(0xA3FFFFFF),
        Color(0xA3FFFFFF),
        Color(0xFF3A3A3C),
        Color(0xDEFFFFFF),
        Color(0xDEFFFFFF),
        Color(0x5CFFFFFF),
        Color.Transparent,
        silverfern800,
        Color(0xD92F2C28),
        silverfern100,
        feijoa300,
        feijoa20,
        feijoa600,
        feijoa500,  // SRP details now flag background
        silverfern700.copy(0.85f),
        pohutukawa20,
        feijoa400,
        Color(0x33666666),
        black40,
        silverfern900,
        Color(0xFF1D1D1F),
        silverfern700,
        tasman600,
        silverfern300.copy(alpha = 0.28f)
    )

    /**
     * Both palettes are built once when the object is first accessed; every call returns one of
     * those two shared instances, and no new palette is created per call.
     */
    fun getColourPalette(isDarkMode: Boolean): PropertyColorPalette {
        return if (isDarkMode) darkColorPalette
        else lightColorPalette
    }
}
