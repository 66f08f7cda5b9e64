package nz.co.fenrevel.property.feature.base.configuration

import androidx.test.core.app.ApplicationProvider
import java.util.Date
import nz.co.fenrevel.property.feature.base.configuration.subconfig.favouritesLastSearchedDateOrNull
import nz.co.fenrevel.property.feature.base.configuration.subconfig.resetFavouritesLastSearchedDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApplicationConfigTest {

    private val config = ApplicationConfig(ApplicationProvider.getApplicationContext())

    @Test
    fun subConfigs_registerEveryItemUnderItsGroupAndReadTheDefaults() {
        val groups = config.configItems.groupBy({ it.group }, { it.key })
        assertEquals(config.configItems.size, config.configItems.map { it.key }.toSet().size)
        assertTrue("krux_tracking_enabled" in groups.getValue("Ads"))
        assertTrue("user_review_prompt_enabled" in groups.getValue("User Review"))
        assertTrue("session_expiry_minutes" in groups.getValue("User Engagement"))
        assertTrue("search_results_refine_onboarding_enabled" in groups.getValue("Search Results"))

        assertFalse(config.search.favouriteOnboardingEnabled)
        assertEquals("Save search", config.search.favouriteOnboardingTitle)
        assertEquals(3L, config.home.maxFavouritesCount)
        assertEquals(30L, config.engagement.sessionExpiryMinutes)
        assertEquals(true, config.travelTimes.areTravelTimesEnabled)
        assertEquals(true, config.auth.authServiceSharedLoginEnabled)
    }

    @Test
    fun prebidConfigId_fallsBackToTheDefaultWithoutAVerticalEntry() {
        assertEquals("YOUR_PREBID_CONFIG_ID", config.ads.getPrebidConfigId("0350"))

        config.ads.prebidConfigIdVerticals = """{"0350":"property-id"}"""

        assertEquals("property-id", config.ads.getPrebidConfigId("0350"))
        assertEquals("YOUR_PREBID_CONFIG_ID", config.ads.getPrebidConfigId("0001"))
    }

    @Test
    fun favouritesLastSearchedDate_isNullUntilSetAndAfterAReset() {
        assertNull(config.home.favouritesLastSearchedDateOrNull())

        config.home.favouritesLastSearchedDate = Date(1_600_000_000_000L)
        assertEquals(Date(1_600_000_000_000L), config.home.favouritesLastSearchedDateOrNull())

        config.home.resetFavouritesLastSearchedDate()
        assertNull(config.home.favouritesLastSearchedDateOrNull())
    }
}
