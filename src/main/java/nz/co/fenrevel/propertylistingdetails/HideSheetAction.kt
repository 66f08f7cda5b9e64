/*
 * A suspend lambda that takes a coroutine scope and hides the given modal bottom sheet; it ignores
 * the scope argument.
 */
package nz.co.fenrevel.propertylistingdetails

import androidx.compose.material.ModalBottomSheetState

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.CoroutineScope

@Instrumented
private class HideSheetAction(private val sheetState: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    sheetState.hide()
  }
}
