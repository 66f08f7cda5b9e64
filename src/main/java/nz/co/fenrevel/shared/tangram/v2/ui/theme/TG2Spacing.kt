/*
 * Defines a fixed scale of Dp sizes for margins, paddings and item spacing, held as vals in one
 * singleton object so that every read returns the same constants. The steps run from 2dp to 128dp,
 * and each one is an even number of dp.
 */
package nz.co.fenrevel.shared.tangram.v2.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * v2 Tangram spacing.
 * These sizes should be used when defining margins, paddings and item spacing of components
 */
@Instrumented
object TG2Spacing {
    val size2: Dp = 2.dp
    /**
     * Private sizes can be read only inside TG2Spacing, so callers outside see just the public
     * steps.
     */
    private val size4: Dp = 4.dp
    val size6: Dp = 6.dp
    val size8: Dp = 8.dp
    val size10: Dp = 10.dp
    val size12: Dp = 12.dp
    val size16: Dp = 16.dp
    val size24: Dp = 24.dp
    val size32: Dp = 32.dp
    private val size40: Dp = 40.dp
    val size48: Dp = 48.dp
    private val size56: Dp = 56.dp
    private val size64: Dp = 64.dp
    private val size72: Dp = 72.dp
    private val size80: Dp = 80.dp
    private val size88: Dp = 88.dp
    private val size96: Dp = 96.dp
    private val size104: Dp = 104.dp
    private val size112: Dp = 112.dp
    private val size120: Dp = 120.dp
    private val size128: Dp = 128.dp
}
