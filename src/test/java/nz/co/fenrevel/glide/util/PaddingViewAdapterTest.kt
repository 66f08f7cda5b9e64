/*
 * Checks padDrawableToRatio on ShapeDrawables of fixed intrinsic size: one narrower than the
 * target ratio comes back as an InsetDrawable widened evenly on both sides, and one already at the
 * ratio comes back as itself.
 */
package nz.co.fenrevel.glide.util

import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.ShapeDrawable
import nz.co.fenrevel.glide.util.PaddingViewAdapter.Companion.padDrawableToRatio
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaddingViewAdapterTest {

    private fun drawable(width: Int, height: Int) = ShapeDrawable().apply {
        intrinsicWidth = width
        intrinsicHeight = height
    }

    @Test
    fun padDrawableToRatio_insetsBothSidesToTheTargetWidth() {
        val padded = drawable(400, 300).padDrawableToRatio(2.0) as InsetDrawable

        // 300 high at ratio 2 is 600 wide: 100 on each side
        assertEquals(600, padded.intrinsicWidth)
        assertEquals(300, padded.intrinsicHeight)

        val square = drawable(300, 300)
        // assertSame rather than assertEquals: at ratio 1.0 a 300 by 300 drawable needs no inset,
        // so the very same object must return, not a wrapper around it.
        assertSame(square, square.padDrawableToRatio(1.0))
    }
}
