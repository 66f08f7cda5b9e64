/*
 * A suspend callback that, given any coroutine scope, hides its modal bottom sheet by suspending
 * on the sheet state's hide call.
 */
package nz.co.fenrevel.propertylistingdetails

import androidx.compose.material.ModalBottomSheetState

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.CoroutineScope

@Instrumented
private class HideSheetThirdAction(private val sheetState: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    sheetState.hide()
  }
}
