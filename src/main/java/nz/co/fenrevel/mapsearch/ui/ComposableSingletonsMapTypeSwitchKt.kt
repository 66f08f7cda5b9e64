/*
 * Keeps reusable composable lambdas for the map type switch. Two are white icons at 0.87 alpha for
 * the settings and near-me buttons. The other is a surface wrapping a MapTypeSwitch.
 */
package nz.co.fenrevel.mapsearch.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.R
import nz.co.fenrevel.mapsearch.MapType
import nz.norbenex.compose.TGSurface

@Instrumented
internal object ComposableSingletonsMapTypeSwitchKt {
  private var `lambda_1755973831`: @Composable () -> Unit = {
    MapTypeSwitch(
      emptyList(),
      MapType.SATELLITE,
      {},
      {},
    )
  }

  private var `lambda_-38288098`: @Composable () -> Unit = {
    TGSurface {
      `lambda_1755973831`()
    }
  }

  internal val `lambda_1725480156`: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.settings), "Switch map type", tint = Color.White.copy(alpha = 0.87f))
  }

  internal val `lambda_2101431699`: @Composable () -> Unit = {
    Icon(
      painterResource(nz.co.fenrevel.mapsearch.R.drawable.ic_near_me),
      "Zoom on my location",
      tint = Color.White.copy(alpha = 0.87f)
    )
  }
}
