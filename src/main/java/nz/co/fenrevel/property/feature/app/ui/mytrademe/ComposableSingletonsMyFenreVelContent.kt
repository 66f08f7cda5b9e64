/*
 * Keeps composable lambdas in fields of one object so the same instances are reused. They hold a
 * centred login label for a row, and MyFenreVelContent with empty callbacks wrapped in a
 * TGSurface.
 */
package nz.co.fenrevel.property.feature.app.ui.mytrademe

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.property.R
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGSurface

@Suppress("ktlint:standard:property-naming")
@Instrumented
public object ComposableSingletonsMyFenreVelContentKt {
  internal var lambda1136407955: @Composable RowScope.() -> Unit = {
    TGBodyCompact(stringResource(R.string.login), textAlign = TextAlign.Center)
  }
    /**
     * Code in the module can read the label lambda, but only this object can reassign it.
     */
    private set

  // Content with no-op callbacks, shown inside a surface.
  private var lambda669145659: @Composable () -> Unit = {
    MyFenreVelContent(onLoginClicked = {}, onRegisterClicked = {})
  }

  /**
   * This reads lambda669145659 as the surface content, which works because object properties are
   * initialised in declaration order.
   */
  private var lambda724082564: @Composable () -> Unit = {
    TGSurface(content = lambda669145659)
  }
}
