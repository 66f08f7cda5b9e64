/*
 * Holds the My Details screen's UI state: scaffold and scroll state, plus two dialog flags backed
 * by MutableState so that writes trigger recomposition. Writes go through setters that keep the
 * two dialogs from being open together. Snack messages are turned into text with the held
 * Resources and shown from the held coroutine scope.
 */
package nz.co.fenrevel.feature.account.mydetails.ui

import android.content.res.Resources
import androidx.compose.foundation.ScrollState
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.MutableState
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nz.co.fenrevel.feature.account.internalutils.SnackMessage

@Instrumented
class MyDetailsUIStateHolder(
    val scaffoldState: ScaffoldState,
    val scrollState: ScrollState,
    private val resources: Resources,
    private val snackBarCoroutineScope: CoroutineScope,
    private val _openRegionDialog: MutableState<Boolean>,
    private val _openDistrictDialog: MutableState<Boolean>
) {
    /**
     * Setting true opens the region dialog and closes the district one. Setting false closes both.
     * After any write through these setters, at most one dialog is open.
     */
    var openRegionDialog: Boolean
        get() = _openRegionDialog.value
        set(value) {
            if (value) {
                _openRegionDialog.value = true
                _openDistrictDialog.value = false
            } else {
                _openRegionDialog.value = false
                _openDistrictDialog.value = false
            }
        }

    /**
     * Mirrors openRegionDialog. Setting false also clears the region flag, so openDistrictDialog =
     * false while the region dialog is open closes that dialog too.
     */
    var openDistrictDialog: Boolean
        get() = _openDistrictDialog.value
        set(value) {
            if (value) {
                _openDistrictDialog.value = true
                _openRegionDialog.value = false
            } else {
                _openRegionDialog.value = false
                _openDistrictDialog.value = false
            }
        }

    fun launchSnackBar(snackBarMessage: SnackMessage) {
        // showSnackbar suspends until the snackbar is dismissed, so it is launched in the held
        // scope rather than called from the non-suspending caller.
        snackBarCoroutineScope.launch {
            scaffoldState.snackbarHostState.showSnackbar(snackBarMessage.alertable.message(resources))
        }
    }
}
