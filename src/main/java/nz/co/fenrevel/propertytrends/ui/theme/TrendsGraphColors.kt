/*
 * Holds the three colours the trends graph uses for the property line, suburb line and guidelines.
 */
package nz.co.fenrevel.propertytrends.ui.theme

import androidx.compose.ui.graphics.Color

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TrendsGraphColors(
    val propertyColor: Color,
    val suburbColor: Color,
    val guidelineColor: Color,
)
