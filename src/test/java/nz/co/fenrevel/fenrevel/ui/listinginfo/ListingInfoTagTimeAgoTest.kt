package nz.co.fenrevel.fenrevel.ui.listinginfo

import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Test

class ListingInfoTagTimeAgoTest {

    private val now = LocalDateTime.of(2024, 5, 20, 18, 0).atZone(ZoneId.systemDefault()).toInstant()

    private fun ago(duration: Duration) = formatListingInfoTimeAgo(now.minus(duration).toEpochMilli(), now)

    @Test
    fun sameDayListing_countsMinutesThenHours() {
        assertEquals("Just now" to false, ago(Duration.ofSeconds(30)))
        assertEquals("1 min ago" to false, ago(Duration.ofMinutes(1)))
        assertEquals("1 hour ago" to false, ago(Duration.ofMinutes(119)))
        assertEquals("8 hours ago" to false, ago(Duration.ofHours(8)))
        assertEquals("Listed today" to false, ago(Duration.ofHours(9)))
    }

    @Test
    fun olderListing_countsDaysAndFlagsMoreThanThirty() {
        assertEquals("Listed yesterday" to false, ago(Duration.ofHours(20)))
        assertEquals("Listed 30 days ago" to false, ago(Duration.ofDays(30)))
        assertEquals("Listed 31 days ago" to true, ago(Duration.ofDays(31)))
        assertEquals("" to false, formatListingInfoTimeAgo(null, now))
    }
}
