/*
 * Converts Date values to java.time local types by reading the instant in the device's default
 * time zone, so the results shift with that zone.
 */
package nz.co.fenrevel.watchlist.extensions

import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date

@Instrumented
fun Date.convertToLocalDateTimeViaInstant(): LocalDateTime =
    toInstant()
        .atZone(ZoneId.systemDefault())
        .toLocalDateTime()

@Instrumented
fun Date.convertToLocalDateViaInstant(): LocalDate =
    toInstant()
        .atZone(ZoneId.systemDefault())
        .toLocalDate()
