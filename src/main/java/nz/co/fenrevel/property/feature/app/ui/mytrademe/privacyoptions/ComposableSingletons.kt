/*
 * Holds shared composable lambdas for the privacy options screen. One draws the back arrow, with
 * its content description read from a string resource. The other previews PrivacyOptionsContent
 * inside TGSurface, using fixed sample state and do-nothing callbacks.
 */
package nz.co.fenrevel.property.feature.app.ui.mytrademe.privacyoptions

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.property.R
import nz.norbenex.compose.TGSurface

@Instrumented
object ComposableSingletonsPrivacyOptionsContentKt {
    /**
     * Draws the back-arrow icon, which auto-mirrors so it points the other way in right-to-left
     * layouts.
     */
    internal val `lambda$891094681`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
            contentDescription = stringResource(id = R.string.content_desc_back_button),
        )
    }

    /**
     * Sample values show the opted-in state with placeholder description text, and no callback
     * changes any state.
     */
    private val previewContent: @Composable () -> Unit = {
        PrivacyOptionsContent(
            optedIn = true,
            privacyInfoDesc = "Sample text",
            onBackTapped = {},
            onOptInChanged = {},
            onLearnMoreOptionTapped = {},
        )
    }

    private val preview: @Composable () -> Unit = {
        TGSurface(content = previewContent)
    }
}
