package nz.co.fenrevel.common.registration.upgrade.presentation

import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant
import java.time.LocalDate
import java.time.Period
import java.time.ZoneId
import java.time.format.DateTimeFormatter

@Instrumented
internal data class DobState(
    val isLoading: Boolean = false,
    val epochTimeMillis: Long? = null,
    val fieldError: String? = null
) {
    private val dateFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")

    private val instant = epochTimeMillis?.let { Instant.ofEpochMilli(epochTimeMillis) }
    /**
     * The date is read in the device's time zone, so the same millis can show a different day
     * elsewhere.
     */
    private val displayDate = instant?.atZone(ZoneId.systemDefault())?.toLocalDate()

    val formattedDate = displayDate?.format(dateFormatter)

    private val currentAge = displayDate?.run { Period.between(displayDate, LocalDate.now()).years } ?: 0

    /**
     * A missing date never flags; a date within the past year or in the future flags;
     * e.g. 17 years 11 months gives 17 and flags.
     */
    val isBelow18 = displayDate != null && currentAge < 18
}
