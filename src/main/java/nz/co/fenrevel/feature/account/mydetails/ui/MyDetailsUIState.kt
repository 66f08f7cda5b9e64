/*
 * Builds the My Details screen's state holder and keeps it across recompositions, taking each
 * dependency as a parameter that defaults to a remembered Compose value. The holder is rebuilt
 * only when the scaffoldState or scrollState instance changes.
 */
package nz.co.fenrevel.feature.account.mydetails.ui

import android.content.res.Resources
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.CoroutineScope

/**
 * Because remember keys only on scaffoldState and scrollState, passing new resources, scope or
 * dialog flags alone does not rebuild the holder, which keeps the values it was first given.
 */
@Composable
fun rememberMyDetailsUIState(
    resources: Resources = LocalContext.current.resources,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    scrollState: ScrollState = rememberScrollState(),
    scope: CoroutineScope = rememberCoroutineScope(),
    openRegionDialog: MutableState<Boolean> = remember { mutableStateOf(false) },
    openDistrictDialog: MutableState<Boolean> = remember { mutableStateOf(false) }
) = remember(scaffoldState, scrollState) {
    // The dialog MutableState objects are handed over as they are, so the holder's setters write
    // to the same state the caller created or passed in.
    MyDetailsUIStateHolder(
        scaffoldState = scaffoldState,
        scrollState = scrollState,
        resources = resources,
        snackBarCoroutineScope = scope,
        _openRegionDialog = openRegionDialog,
        _openDistrictDialog = openDistrictDialog
    )
}
