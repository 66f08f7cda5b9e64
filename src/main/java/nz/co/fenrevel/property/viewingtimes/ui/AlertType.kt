/*
 * Models which alert is shown: none, cancellation, or booking of the carried viewing time.
 */
package nz.co.fenrevel.property.viewingtimes.ui

import nz.co.fenrevel.property.viewingtimes.data.ViewingTimeUIData

sealed class AlertType {
    object NONE : AlertType()
    object CANCEL : AlertType()
    data class BOOK(val viewingTime: ViewingTimeUIData) : AlertType()
}
