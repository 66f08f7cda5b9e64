/*
 * A MyDetailsEvent carrying the snack message to show, which may be null.
 */
package nz.co.fenrevel.feature.account.mydetails.model

import nz.co.fenrevel.feature.account.internalutils.SnackMessage

data class SnackMessageUpdated(val snackMessage: SnackMessage?) : MyDetailsEvent()
