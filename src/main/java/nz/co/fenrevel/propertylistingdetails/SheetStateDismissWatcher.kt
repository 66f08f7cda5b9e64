/*
 * Bridges Compose snapshot state to the fragment: reading currentValue inside snapshotFlow turns
 * each change of the sheet's settled value into an emission.
 */
package nz.co.fenrevel.propertylistingdetails

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.snapshotFlow

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop

// Notifies the view model whenever the sheet settles in the hidden state, skipping the initial value
@Instrumented
private class SheetStateDismissWatcher(private val fragment: PropertyListingFragment,private val sheetState: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val propertyListingFragment = fragment
    val modalBottomSheetState = sheetState
    // Without drop(1), an already hidden sheet would report a dismissal as soon as collection
    // starts; collect runs until the calling coroutine is cancelled.
    snapshotFlow { modalBottomSheetState.currentValue }.drop(1).collect {
      if (it == ModalBottomSheetValue.Hidden) {
        propertyListingFragment.viewModel.onBottomSheetDismissed()
      }
    }
  }
}
