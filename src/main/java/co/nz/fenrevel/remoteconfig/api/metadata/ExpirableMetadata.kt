/*
 * Config metadata that carries an expiry; createDate builds it through LocalDate.of, which throws
 * when the month has no such day.
 */
package co.nz.fenrevel.remoteconfig.api.metadata

import java.time.LocalDate
import java.time.Month
import nz.co.fenrevel.konfigure.model.ConfigMetadata

/**
 * Metadata of a temporary flag: when it is due to be removed and the ticket for removing it. The
 * config screen shows expired flags; nothing else reads it.
 */
interface ExpirableMetadata : ConfigMetadata {
    val expiryDate: ExpiryDate
    val cleanupTicket: String
    val isExpired: Boolean

    companion object {
        fun createDate(year: Int, month: Month, day: Int): ExpiryDate = ExpiryDate(LocalDate.of(year, month, day))
    }
}
