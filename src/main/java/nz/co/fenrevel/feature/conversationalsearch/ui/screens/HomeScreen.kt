/*
 * Shows a fixed welcome greeting.
 */
package nz.co.fenrevel.feature.conversationalsearch.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.shared.tangram.v2.ui.components.TG2BodyMedium

@Instrumented
@Composable
fun HomeScreen(modifier: Modifier = Modifier) {
    // The text is a literal, not a string resource, and 32dp padding is added to the caller's
    // modifier.
    TG2BodyMedium(text = "Welcome", modifier = modifier.padding(32.dp))
}
