/*
 * Handles two about-screen actions by launching activities. Internal feedback opens
 * FeedbackActivity with the version and the user name as extras. Beta sign-up builds a
 * SignUpConfig from string resources and remote config, then starts SignUpActivity with it.
 */
package nz.co.fenrevel.property.feature.app.feature.about

import android.app.Activity
import android.content.Intent
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.alpha.signup.SignUpActivity
import nz.co.fenrevel.alpha.signup.SignUpConfig
import nz.co.fenrevel.feature.about.api.AboutListener
import nz.co.fenrevel.feature.about.config.AboutSubConfig
import nz.co.fenrevel.feedback.form.view.FeedbackActivity
import nz.co.fenrevel.property.R

@Instrumented
class PropertyAboutListener(private val remoteConfig: RemoteConfig) : AboutListener {

    override fun onInternalFeedbackClick(activity: Activity, name: String) {
        val intent = Intent(activity, FeedbackActivity::class.java).apply {
            // Keep this in step with versionName in PropertyAboutConfig, which holds the same
            // literal.
            putExtra("app_version", "265.0")
            putExtra("user_name", name)
        }
        activity.startActivity(intent)
    }

    override fun onBetaSignUp(activity: Activity, isInAlpha: Boolean) {
        // The title switches to the opt-out text when the user is already in alpha. moreInfoUrl
        // becomes an empty string when AboutSubConfig is absent or its moreInfoUrl is null.
        val config = SignUpConfig(
            isInAlpha = isInAlpha,
            titleText = activity.getString(
                if (isInAlpha) R.string.internal_testing_opt_out_title else R.string.internal_testing_prompt_title
            ),
            descriptionText = activity.getString(R.string.internal_testing_prompt_description),
            groupUrl = activity.getString(R.string.internal_testing_group_url),
            moreInfoUrl = remoteConfig.getSubConfig(AboutSubConfig::class)?.moreInfoUrl ?: ""
        )

        SignUpActivity.start(activity, config)
    }
}
