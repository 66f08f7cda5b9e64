/*
 * Builds breakpoint transformers over a real Android GAM size transformer that carries a prebid
 * size map. The tests check that the window width picks the breakpoint, that sizes larger than the
 * view's fixed dimensions are dropped, and that fluid sizes take the window width.
 */
package com.jalsalin.mobile.shared.ui.banner

import androidx.test.core.app.ApplicationProvider
import com.jalsalin.fuseappsdk.ads.platform.AndroidGamSizeTransformer
import com.jalsalin.mobile.shared.config.models.BreakpointArray
import com.jalsalin.mobile.shared.config.models.BreakpointMap
import com.jalsalin.mobile.shared.config.models.FusePrebidConfig
import com.jalsalin.mobile.shared.config.models.FuseSize
import com.jalsalin.mobile.shared.ui.WindowDimensions
import com.jalsalin.mobile.shared.ui.platform.GamSizeTransformerSupplier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FuseBreakpointMapTransformerTest {

    /**
     * Only 300x250 has a prebid config id.
     */
    private val prebid = FusePrebidConfig("https://pbs.example", "p1", mapOf(FuseSize.Fixed(300u, 250u) to "cfg-mrec"))
    private val transformer = AndroidGamSizeTransformer(ApplicationProvider.getApplicationContext(), prebid)
    private val supplier = object : GamSizeTransformerSupplier {
        override fun getTransformer() = transformer
    }
    /**
     * xs starts at width 0 and m starts at 768.
     */
    private val breakpoints = BreakpointMap(
        xs = BreakpointArray(0u, listOf(FuseSize.Fixed(320u, 50u), FuseSize.Fixed(300u, 250u))),
        m = BreakpointArray(768u, listOf(FuseSize.Fixed(728u, 90u), FuseSize.Fixed(970u, 250u), FuseSize.GamFluid())),
    )

    @Test
    fun getSizes_picksTheBreakpointOfTheWindowAndDropsSizesThatDoNotFit() {
        // A 400-wide window is below 768, so xs applies. The view's fixed width of 310 drops
        // 320x50 and keeps 300x250.
        val phone = FuseBreakpointMapTransformer(supplier, WindowDimensions(400u, 800u), FuseAdViewDimension.Fixed(310u), FuseAdViewDimension.Unrestricted)
        val sizes = phone.getSizes(breakpoints)!!
        assertEquals(listOf(300u to 250u), sizes.map { it.width to it.height })
        assertEquals("cfg-mrec", sizes.single().prebidConfigId)

        // An 800-wide window reaches m. The view's width is unrestricted, but its height is fixed
        // at 100.
        val tablet = FuseBreakpointMapTransformer(supplier, WindowDimensions(800u, 1200u), FuseAdViewDimension.Unrestricted, FuseAdViewDimension.Fixed(100u))
        // Fluid takes the window width and no height; 970x250 is taller than the view
        assertEquals(listOf(728u to 90u, 800u to 0u), tablet.getSizes(breakpoints)!!.map { it.width to it.height })
    }

    @Test
    fun getSizes_waitsForBothViewDimensions() {
        // A null width means the view has no width yet, so no sizes are returned.
        assertNull(FuseBreakpointMapTransformer(supplier, WindowDimensions(400u, 800u), null, FuseAdViewDimension.Unrestricted).getSizes(breakpoints))
    }
}
