/*
 * Holds the themed full-screen loading lambda as one shared instance, which AppsflyerActivity
 * passes to setContent.
 */
package nz.co.fenrevel.feature.appsflyer

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object ComposableSingletonsAppsflyerActivityKt {

    // Full-screen themed loading content shown while redirecting
    internal val loadingContent: @Composable () -> Unit = {
        MaterialTheme {
            // Surface fills the whole screen and draws the theme background behind LoadingScreen.
            Surface(modifier = Modifier.fillMaxSize()) {
                LoadingScreen()
            }
        }
    }
}
