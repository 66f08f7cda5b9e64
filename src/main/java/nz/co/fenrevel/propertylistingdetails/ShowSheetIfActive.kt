/*
 * Shows the modal bottom sheet only while the observed active sheet state holds a value; null
 * leaves it untouched.
 */
package nz.co.fenrevel.propertylistingdetails

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import nz.co.fenrevel.propertylistingdetails.viewmodel.BottomSheetState

@Instrumented
private class ShowSheetIfActive(private val coroutineScope: CoroutineScope,private val activeBottomSheetState: State<BottomSheetState?>,private val sheetState: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val bottomSheetState = activeBottomSheetState.value
    if (bottomSheetState != null) {
      // Launched in the held coroutineScope, not the passed one, so invoke returns without waiting
      // for show() to finish.
      with(coroutineScope) {
        launch {
          sheetState.show()
        }
      }
    }
  }
}
