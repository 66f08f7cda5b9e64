package nz.co.fenrevel.shared.tangram.v2.ui.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Linear gradient brushes used across the theme.
 */
@Instrumented
object TG2Gradients {

    /**
     * Linear gradient from Tasman400 through blurple400 to blurple800.
     * */
    val primaryExpressive: Brush
        get() = Brush.linearGradient(
            0.0f to Tasman400,
            0.4f to Blurple400,
            1.0f to Blurple800
        )

    /**
     * Linear gradient from Tasman400 through blurple800 to barbie200.
     */
    val enhanced: Brush
        get() = Brush.linearGradient(
            0.0f to Tasman400,
            0.4f to Blurple800,
            1.0f to Barbie200
        )
    /**
     * Private to this object, so gradients outside it cannot reuse this stop color.
     */
    private val Tasman400 = Color(0xFF279BE9)
}
