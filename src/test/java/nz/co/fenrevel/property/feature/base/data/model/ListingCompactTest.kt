/*
 * Builds wrapper Listing objects and checks how ListingCompact.createFrom flattens them. It covers
 * picture order, category path levels, the area fields, the open home still ahead and the agent
 * list. The second test checks toOpenHomeType, which classes an open-home date against a today
 * predicate that the caller supplies. Every date is an offset from one captured now, so the cases
 * hold however long the run takes.
 */
package nz.co.fenrevel.property.feature.base.data.model

import android.text.format.DateUtils
import java.util.Date
import nz.co.fenrevel.property.feature.base.data.UpcomingOpenHomeType
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.ListingOpenHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListingCompactTest {

    /**
     * This is read once per test instance, and every offset below is measured from it.
     */
    private val now = System.currentTimeMillis()

    private fun openHome(startOffset: Long, endOffset: Long) = ListingOpenHome().apply {
        start = Date(now + startOffset)
        end = Date(now + endOffset)
    }

    @Test
    fun createFrom_leadsWithTheMainPictureAndPicksTheNextOpenHome() {
        val listing = Listing().apply {
            listingId = "123"
            title = "Sunny house"
            category = "0350-5748-3399-"
            categoryPath = "/Trade-Me-Property/Residential/For-Sale"
            startDate = Date(now)
            pictureHref = "main.jpg"
            photoUrls = listOf("one.jpg", "two.jpg")
            area = 0
            areaRangeMax = 120
            // One open home starts a day from now and lasts an hour, while the other ended an hour
            // ago. createFrom must take the first one's start and skip the finished one.
            openHomes = listOf(openHome(DateUtils.DAY_IN_MILLIS, DateUtils.DAY_IN_MILLIS + 3_600_000), openHome(-7_200_000, -3_600_000))
        }

        val compact = ListingCompact.createFrom(listing)

        // The main picture is placed ahead of the photoUrls entries, giving three pictures in that
        // order.
        assertEquals(listOf("main.jpg", "one.jpg", "two.jpg"), compact.pictureHref)
        // The expected levels are the path split on slashes, with the empty piece before the
        // leading slash dropped and each level lower-cased.
        assertEquals(listOf("trade-me-property", "residential", "for-sale"), compact.categoryLevels)
        // An area of 0 comes out as null, while areaRangeMax keeps its value of 120.
        assertNull(compact.area)
        assertEquals(120, compact.areaRangeMax)
        assertEquals(Date(now + DateUtils.DAY_IN_MILLIS), compact.upcomingOpenHomeDate)
        assertEquals(emptyList<AgentID>(), compact.agents)
    }

    @Test
    fun toOpenHomeType_tellsTodayTomorrowAndLaterApart() {
        val compact = ListingCompact.createFrom(Listing().apply {
            listingId = "1"; title = ""; category = ""; categoryPath = ""; startDate = Date(now); photoUrls = emptyList()
        })
        val today = now
        // The predicate compares whole days counted since the epoch, so it draws day boundaries at
        // UTC midnight.
        val isToday: (Long) -> Boolean = { it / DateUtils.DAY_IN_MILLIS == today / DateUtils.DAY_IN_MILLIS }

        // A null date means there is no open home, whatever the predicate says.
        assertEquals(UpcomingOpenHomeType.NONE, compact.toOpenHomeType(null, isToday))
        assertEquals(UpcomingOpenHomeType.TODAY, compact.toOpenHomeType(Date(today), isToday))
        assertEquals(UpcomingOpenHomeType.TOMORROW, compact.toOpenHomeType(Date(today + DateUtils.DAY_IN_MILLIS), isToday))
        // A date three days ahead is neither today nor tomorrow, so it is classed as a specific
        // date.
        assertEquals(UpcomingOpenHomeType.ON_DATE, compact.toOpenHomeType(Date(today + 3 * DateUtils.DAY_IN_MILLIS), isToday))
    }
}
