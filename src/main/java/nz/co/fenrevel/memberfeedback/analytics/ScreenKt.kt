/*
 * Maps each Screen event to its business line; Feedback reports AreaOfBusiness.ALL.
 */
@file:JvmName("ScreenKt")

package nz.co.fenrevel.memberfeedback.analytics

import nz.co.fenrevel.wrapper.model.AreaOfBusiness

internal fun Screen.getDefaultBusinessLine() = when(this) {
    Screen.ScreenView.Feedback -> AreaOfBusiness.ALL.toString()
}
