/*
 * An open home viewing window, given by its start and end date-times.
 */
package nz.co.fenrevel.watchlist.data.domain

import java.time.LocalDateTime

data class OpenHome(val startDate: LocalDateTime, val endDate: LocalDateTime)
