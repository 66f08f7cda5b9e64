/*
 * Holds one stored composable that draws MapInformationButton. A read-only getter exposes it, so
 * InformationButtonComposeView reuses the same lambda instance on every composition.
 */
package nz.co.fenrevel.mapsearch.ui

import androidx.compose.runtime.Composable
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal object ComposableSingletonsInformationButtonComposeViewKt {
  private var `lambda_-1039419410`: @Composable () -> Unit = {
    MapInformationButton()
  }

  internal val lambda_1039419410: @Composable () -> Unit
      get() = `lambda_-1039419410`
}
