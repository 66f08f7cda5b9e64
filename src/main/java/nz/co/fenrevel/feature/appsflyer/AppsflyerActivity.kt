/*
 * Shows a centred spinner and a redirect message while an incoming link is handed on to the app's
 * launch activity. onCreate sets that loading content and then calls redirect. redirect records an
 * analytics event only when the remote-config flag is on and a link is present. It then starts the
 * launch intent carrying the link and finishes the activity whatever happened.
 */
package nz.co.fenrevel.feature.appsflyer

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import dagger.Lazy
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.feature.appsflyer.analytics.AppsFlyerEvent
import nz.co.fenrevel.feature.appsflyer.config.AppsflyerSubConfig

@Composable
internal fun LoadingScreen() {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(64.dp),
            color = MaterialTheme.colors.primary
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = "Redirecting...",
            modifier = Modifier
                .padding(horizontal = 16.dp),
            color = MaterialTheme.colors.primary,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Opens an AppsFlyer link: shows the redirect spinner, records the click, and hands the link's
 * data to the app's launcher activity. The application's component injects it
 * (ApplicationComponent.inject) as it is created.
 */
class AppsflyerActivity : ComponentActivity() {
    /**
     * Both dependencies must be set before onCreate runs, since reading them earlier throws
     * UninitializedPropertyAccessException. Lazy defers building each one until get() is called.
     */
    lateinit var appConfig: Lazy<RemoteConfig>

    lateinit var analytics: Lazy<Analytics>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(content = ComposableSingletonsAppsflyerActivityKt.loadingContent)
        // The intent's data may be null; the launch intent is still started, just without data.
        redirect(intent?.data)
    }

    private fun redirect(link: Uri?) {
        // A missing sub-config or a null flag counts as disabled, because only an exact true
        // passes.
        val appsflyerEnabled = appConfig.get().getSubConfig(AppsflyerSubConfig::class)?.appsflyerEnabled == true
        if (appsflyerEnabled && link != null) {
            analytics.get().track(AppsFlyerEvent.AppsFlyerClicked(eventOrigin = link.toString()))
        }
        // If the package has no launch intent, nothing is started, but the activity still
        // finishes.
        packageManager.getLaunchIntentForPackage(packageName)?.let { launch ->
            startActivity(launch.setData(link).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }
        finish()
    }
}
