/*
 * Holds one composable lambda that draws the back-arrow icon with 8dp padding, a "Back" content
 * description and the theme's primary icon colour; since it is a val in an object, the same lambda
 * instance is reused by every caller.
 */
package nz.co.fenrevel.propertyhome.ui.savedsearch

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.propertyhome.R
import nz.co.fenrevel.propertyhome.ui.theme.PropertyTheme

@Instrumented
object ComposableSingletonsSavedSearchScreenKt {
  internal val lambda: @Composable () -> Unit = {
    Icon(
      painter = painterResource(
        id = R.drawable.tg_arrow_back
      ),
      contentDescription = "Back",
      modifier = Modifier.padding(8.dp),
      tint = PropertyTheme.colors.primaryIconColor
    )
  }
}
