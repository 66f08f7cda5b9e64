/*
 * Checks timeReference, which names the receiver's day relative to a reference time. Neighbouring
 * calendar days are TODAY, TOMORROW or YESTERDAY and days further out are FUTURE or PAST, all
 * counted in the receiver's zone.
 */
package nz.co.fenrevel.shared.date

import java.time.ZoneId
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

class ZonedDateTimeExtensionTest {

    private val auckland = ZoneId.of("Pacific/Auckland")
    private val now = ZonedDateTime.of(2024, 3, 5, 9, 0, 0, 0, auckland)

    @Test
    fun timeReference_comparesCalendarDaysInTheReceiversZone() {
        assertEquals(TimeReference.TODAY, now.withHour(23).timeReference(now))
        // The next day's first instant, at midnight, already counts as TOMORROW.
        assertEquals(TimeReference.TOMORROW, now.plusDays(1).withHour(0).timeReference(now))
        assertEquals(TimeReference.YESTERDAY, now.minusDays(1).timeReference(now))
        assertEquals(TimeReference.FUTURE, now.plusDays(3).timeReference(now))
        assertEquals(TimeReference.PAST, now.minusDays(3).timeReference(now))
        // 22:00 UTC on 4 March is already 5 March in Auckland
        assertEquals(TimeReference.TODAY, now.timeReference(ZonedDateTime.of(2024, 3, 4, 22, 0, 0, 0, ZoneId.of("UTC"))))
    }
}
