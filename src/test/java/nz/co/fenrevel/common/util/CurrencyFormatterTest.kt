/*
 * Pins the CurrencyFormatter thresholds: 0.5 is shown in cents as "50c", 999.5 keeps two decimals,
 * 1000 drops them, and formatWithCents keeps the cents at 1234.5.
 */
package nz.co.fenrevel.common.util

import org.junit.Assert.assertEquals
import org.junit.Test

class CurrencyFormatterTest {

    @Test
    fun format_usesCentsBelowOneDollarAndDropsCentsFromAThousand() {
        assertEquals("50c", CurrencyFormatter.format(0.5))
        assertEquals("$999.50", CurrencyFormatter.format(999.5))
        assertEquals("$1,000", CurrencyFormatter.format(1000.0))
        assertEquals("$1,234.50", CurrencyFormatter.formatWithCents(1234.5))
    }
}
