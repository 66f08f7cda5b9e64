/*
 * Holds the Compose lambdas used by the sign-up screen as values on one shared object, so every
 * caller reuses the same lambda instance. Two icons and a button label are internal for use
 * elsewhere. The preview values build sample content with fixed strings and do-nothing callbacks.
 * Each of those is then wrapped in TGSurface.
 */
package nz.co.fenrevel.alpha.signup

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.alpha.R
import nz.co.fenrevel.common.R as CommonR
import nz.norbenex.compose.R as TangramR
import nz.norbenex.compose.TGSurface

@Instrumented
internal object ComposableSingletonsSignUpScreenKt {

    /**
     * Close icon drawn from this module's drawable, with an accessibility description taken from
     * the common module's localized close string.
     */
    internal val closeIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_close_black_24dp),
            contentDescription = stringResource(id = CommonR.string.close)
        )
    }

    /**
     * Declared with a RowScope receiver so it can be passed straight to a slot whose content
     * lambda runs inside a Row, such as a button's content.
     */
    internal val moreInfoButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.more_info))
    }

    // Sign-up screen with sample text and no-op callbacks
    private val signUpScreenPreviewContent: @Composable () -> Unit = {
        SignUpScreen(
            "There is no I in Example Market",
            "Our apps need your help to be the best they can be. We need Example Market staff to use the next version of our app and provide feedback before it's released to members.",
            {
                // No-op
            },
            {
                // No-op
            },
            {
                // No-op
            },
            listOf(JoinGoogleGroup, OptInToTesting, CheckPlayStoreForUpdate)
        )
    }

    /**
     * Wraps the sign-up sample content in TGSurface so the preview renders on that surface rather
     * than bare.
     */
    private val signUpScreenPreview: @Composable () -> Unit = {
        TGSurface(content = signUpScreenPreviewContent)
    }

    /**
     * Info icon taken from the TangramR drawables; its content description is a fixed literal
     * rather than a string resource.
     */
    internal val moreInfoIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = TangramR.drawable.circle_info),
            contentDescription = "More information"
        )
    }

    // Single instruction cell with sample text and a no-op action
    private val instructionCellPreviewContent: @Composable () -> Unit = {
        InstructionCell(
            "Join the GGroup",
            "You'll need to be part of this group",
            1,
            "Apply for the alpha group using this URL. Note, you’ll have to sign in with the same google account you have logged in on your device",
            {
                // No-op
            }
        )
    }

    /**
     * Wraps the single-cell sample in TGSurface, matching how the sign-up preview is wrapped.
     */
    private val instructionCellPreview: @Composable () -> Unit = {
        TGSurface(content = instructionCellPreviewContent)
    }
}
