package nz.co.fenrevel.propertytrackhome.ui

import androidx.compose.ui.graphics.Color
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Colors used by the tracked home cards.
 */
@Instrumented
class ColorPalette(
    val cardBackground: Color,
    val buttonFill: Color,
    val buttonText: Color
)
