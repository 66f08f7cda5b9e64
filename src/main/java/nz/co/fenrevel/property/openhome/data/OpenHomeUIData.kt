/*
 * Carries one open home's start and end times plus pre-formatted header, time and date strings for
 * display.
 */
package nz.co.fenrevel.property.openhome.data

import java.util.Date

data class OpenHomeUIData(
    val start: Date,
    val end: Date,
    val openHomeLDPCardHeader: String?,
    val openHomeSheetCardHeader: String?,
    val openHomeSheetCardTime: String?,
    val timeReference: Int?,
    private val daysUntilOpenHome: Int,
    val day: String,
    val month: String,
    val weekDay: String,
)
