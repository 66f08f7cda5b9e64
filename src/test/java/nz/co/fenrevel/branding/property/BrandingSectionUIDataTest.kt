/*
 * Checks how the agency colour text becomes a background colour: a valid hex colour is parsed, and
 * anything else leaves it null.
 */
package nz.co.fenrevel.branding.property

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BrandingSectionUIDataTest {

    @Test
    fun agencyColour_isParsedOrLeftToTheTheme() {
        // Six hex digits get full opacity, 0xFF in the alpha byte.
        assertEquals(0xFF112233.toInt(), BrandingSectionUIData("logo", "#112233").backgroundColor)
        assertNull(BrandingSectionUIData("logo", "not a colour").backgroundColor)
        assertNull(BrandingSectionUIData("logo", null).backgroundColor)
    }
}
