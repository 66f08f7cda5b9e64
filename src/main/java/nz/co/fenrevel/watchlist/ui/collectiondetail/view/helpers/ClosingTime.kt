/*
 * Holds a reference date-time with hours, minutes and seconds split out.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view.helpers

import java.time.LocalDateTime

data class ClosingTime(
    val dateTime: LocalDateTime,
    val hours: Int,
    val minutes: Int,
    val seconds: Int
)
