/*
 * Rounds a Double to two decimal places, with ties going to the even neighbour.
 */
package nz.co.fenrevel.wrapper.util

import com.newrelic.agent.android.instrumentation.Instrumented
import java.math.BigDecimal
import java.math.RoundingMode

@Instrumented
object NumberExtensions {
    /**
     * BigDecimal.valueOf uses the Double's string form, so 2.665 becomes 2.66 and 2.675 becomes
     * 2.68.
     */
    @JvmStatic
    fun Double.formatToTwoDecimalPlaces() =
        BigDecimal.valueOf(this)
        .setScale(2, RoundingMode.HALF_EVEN)
        .toDouble()
}
