/*
 * Exercises ApplicationConfig over the test application's context. The ads section maps verticals
 * to Prebid config ids through a JSON object setting. The home section's favourites last-searched
 * date is read through a nullable reader and cleared by a reset extension function. Both tests
 * rely on the store holding no values when they begin.
 */
package nz.co.fenrevel.property.feature.base.configuration

import androidx.test.core.app.ApplicationProvider
import java.util.Date
import nz.co.fenrevel.property.feature.base.configuration.subconfig.favouritesLastSearchedDateOrNull
import nz.co.fenrevel.property.feature.base.configuration.subconfig.resetFavouritesLastSearchedDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApplicationConfigTest {

    private val config = ApplicationConfig(ApplicationProvider.getApplicationContext())

    @Test
    fun prebidConfigId_fallsBackToTheDefaultWithoutAVerticalEntry() {
        assertEquals("YOUR_PREBID_CONFIG_ID", config.ads.getPrebidConfigId("0350"))

        // The setting is a JSON object from vertical key to id. A key that is absent, such as
        // 0001, still falls back to the default.
        config.ads.prebidConfigIdVerticals = """{"0350":"property-id"}"""

        assertEquals("property-id", config.ads.getPrebidConfigId("0350"))
        assertEquals("YOUR_PREBID_CONFIG_ID", config.ads.getPrebidConfigId("0001"))
    }

    @Test
    fun favouritesLastSearchedDate_isNullUntilSetAndAfterAReset() {
        assertNull(config.home.favouritesLastSearchedDateOrNull())

        config.home.favouritesLastSearchedDate = Date(1_600_000_000_000L)
        assertEquals(Date(1_600_000_000_000L), config.home.favouritesLastSearchedDateOrNull())

        // After the reset, the reader returns null again, just as before any value was stored.
        config.home.resetFavouritesLastSearchedDate()
        assertNull(config.home.favouritesLastSearchedDateOrNull())
    }
}
