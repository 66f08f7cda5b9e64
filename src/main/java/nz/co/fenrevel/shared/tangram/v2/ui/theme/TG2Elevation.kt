package nz.co.fenrevel.shared.tangram.v2.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Define the shadow elevation by giving a dp as a shadow elevation
 * Define any tonal elevation overlays by setting a specific color.
 */
@Instrumented
sealed class TG2Elevation(val shadowElevationValue: Dp) {

    /**
     * Shadow elevation of 1 dp, paired with the lowest surface container color as its tonal
     * overlay.
     */
    @Instrumented
    data object Elevation1Alt : TG2Elevation(1.dp) {
        /**
         * Needs composition because it reads the theme color scheme.
         */
        @get:Composable
        val tonalElevationColor: Color
            get() = MaterialTheme.colorScheme.surfaceContainerLowest
    }

    /**
     * Shadow elevation of 3 dp with no tonal overlay color.
     */
    @Instrumented
    data object Elevation2 : TG2Elevation(3.dp) {}
}
