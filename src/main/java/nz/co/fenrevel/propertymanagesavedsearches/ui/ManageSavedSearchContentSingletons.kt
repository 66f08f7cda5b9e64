/*
 * Keeps composable lambdas as object fields so they are built once rather than on every
 * recomposition: sample renderings of ManageSavedSearchContent, one per Async state (Loading,
 * Error, Uninitialized), each inside TGSurface with no-op callbacks, plus the top bar's back icon.
 * Each surface lambda calls its matching content lambda.
 */
package nz.co.fenrevel.propertymanagesavedsearches.ui

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.propertymanagesavedsearches.R
import nz.norbenex.compose.TGSurface

@Instrumented
object `ComposableSingletons$ManageSavedSearchContentKt` {
  /**
   * Reads lambda168974355 only when invoked, so declaring that field after this one causes no null
   * reference.
   */
  private var lambda1005348586: @Composable () -> Unit = {
    TGSurface {
      lambda168974355()
    }
  }

  /**
   * Async.Loading() with every callback a no-op shows the loading layout with nothing to react to.
   */
  private var lambda168974355: @Composable () -> Unit = {
    ManageSavedSearchContent(
        onBackButtonPressed = {},
        onOptionsClick = {},
        onRefresh = {},
        savedSearches = Async.Loading(),
    )
  }

  private var lambda_470957986: @Composable () -> Unit = {
    TGSurface {
      lambda_301996089()
    }
  }

  /**
   * A plain Exception() with no message is enough to drive the error branch.
   */
  private var lambda_301996089: @Composable () -> Unit = {
    ManageSavedSearchContent(
        onBackButtonPressed = {},
        onOptionsClick = {},
        onRefresh = {},
        savedSearches = Async.Error(Exception()),
    )
  }

  // Navigation icon of the top app bar
  internal val `lambda$_1724942256`: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(R.string.content_desc_back_button),
    )
  }

  /**
   * Uninitialized is also ManageSavedSearchesState's default, so this matches the screen before
   * any value is set.
   */
  private val `lambda-1240924510`: @Composable () -> Unit = {
    ManageSavedSearchContent(
        onBackButtonPressed = {},
        onOptionsClick = {},
        onRefresh = {},
        savedSearches = Async.Uninitialized,
    )
  }

  private val `lambda-1409886407`: @Composable () -> Unit = {
    TGSurface {
      `lambda-1240924510`()
    }
  }
}
