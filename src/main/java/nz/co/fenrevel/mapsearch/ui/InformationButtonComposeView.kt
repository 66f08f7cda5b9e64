/*
 * Shows Compose content inside a classic Android View. The JvmOverloads constructor lets both XML
 * inflation and code create it. Content draws the shared information button lambda inside
 * FenreVelTheme.
 */
package nz.co.fenrevel.mapsearch.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.theme.FenreVelTheme

@Instrumented
public class InformationButtonComposeView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {
  @Composable
  public override fun Content() {
    // The theme wraps the stored lambda so the button takes the app's styling.
    FenreVelTheme {
      ComposableSingletonsInformationButtonComposeViewKt.lambda_1039419410()
    }
  }
}
