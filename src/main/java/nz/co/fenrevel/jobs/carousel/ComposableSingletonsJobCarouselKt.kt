/*
 * Keeps two Compose lambdas as object-level values: one draws a bold see-all label followed by an
 * arrow icon, the other renders a BaseMatchingJobCard for a given modifier and JobCarouselEntry.
 */
package nz.co.fenrevel.jobs.carousel

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.jobs.carousel.cards.BaseMatchingJobCard
import nz.co.fenrevel.jobs.carousel.data.JobCarouselEntry
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * A wrapper class that holds [Composable] lambdas in order to preserve their identity across
 * different instances of the containing class.
 */
@Instrumented
internal object `ComposableSingletons$JobCarouselKt` {
  /**
   * The label uses the theme's primary colour, the 8 dp start padding spaces the arrow from the
   * text, and the icon's content description refers to recommended jobs.
   */
  val `lambda$1977022620`: @Composable RowScope.() -> Unit = {
    TGBodyBold(
      stringResource(R.string.see_all),
      Modifier,
      color = TangramTheme.colors.TGPrimary,
    )
    TGIcon(
      painter = painterResource(nz.norbenex.compose.R.drawable.basic_arrow_right_24),
      contentDescription = stringResource(R.string.see_all_recommended_jobs),
      modifier = Modifier.padding(start = 8.dp),
    )
  }

  /**
   * Both click callbacks are empty, so a card drawn through this lambda does nothing when tapped.
   */
  val `lambda$-64311130`: @Composable (Modifier, JobCarouselEntry) -> Unit = { modifier, jobCarouselUIO ->
    BaseMatchingJobCard(
      modifier,
      jobCarouselUIO,
      onCardClicked = {},
      onInfoClicked = {},
    )
  }
}
