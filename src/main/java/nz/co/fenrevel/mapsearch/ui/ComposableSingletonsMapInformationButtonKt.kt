/*
 * Keeps reusable composable lambdas for the map information button. One is an info icon for a row.
 * One is a column-scoped block that wraps dropdown content in FenreVelTheme. One is a column
 * holding the button itself.
 */
package nz.co.fenrevel.mapsearch.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.theme.FenreVelTheme
import nz.norbenex.compose.R

@Instrumented
internal object ComposableSingletonsMapInformationButtonKt {
  private var `lambda_-1988170050`: @Composable () -> Unit = {
    DropdownContent()
  }

  private var `lambda_2122850347`: @Composable () -> Unit = {
    Column {
      MapInformationButton()
    }
  }

  internal val `lambda_1881655904`: @Composable RowScope.() -> Unit = {
    Icon(painterResource(R.drawable.ic_info), "content description")
  }

  internal val `lambda_170550649`: @Composable ColumnScope.() -> Unit = {
    FenreVelTheme {
      // Calling the private lambda inside FenreVelTheme makes DropdownContent read the theme's
      // values instead of the defaults.
      `lambda_-1988170050`()
    }
  }
}
