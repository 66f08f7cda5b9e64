/*
 * Implements LoginNavigator by sending every call to one of two login navigators. The choice
 * depends on basicProfileLoginEnabled in the remote BasicProfileLoginConfig. The config object is
 * fetched once, on first use, and each call then reads the flag from that cached object. If the
 * sub config is missing, the first call throws.
 */
package nz.co.fenrevel.property.feature.app.feature.login

import android.app.Activity
import android.content.Intent
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.login.BasicProfileLoginNavigator
import nz.co.fenrevel.login.FenreVelLoginNavigator
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.property.config.subconfig.BasicProfileLoginConfig

@Instrumented
class PropertyLoginNavigator(
    private val remoteConfig: RemoteConfig,
    private val fenreVelLoginNavigator: FenreVelLoginNavigator,
    private val basicProfileLoginNavigator: BasicProfileLoginNavigator
) : LoginNavigator {

    /**
     * Lazy, so the config is looked up on the first navigation call rather than at construction.
     * requireNotNull throws IllegalArgumentException if the sub config is null.
     */
    private val basicProfileConfig by lazy { requireNotNull(remoteConfig.getSubConfig(BasicProfileLoginConfig::class)) }

    override fun getLoginIntent(activity: Activity, email: String?): Intent {
        return if (basicProfileConfig.basicProfileLoginEnabled) {
            basicProfileLoginNavigator.getLoginIntent(activity, email)
        } else {
            fenreVelLoginNavigator.getLoginIntent(activity, email)
        }
    }

    override fun start(
        activity: Activity,
        requestCode: Int,
        startForResult: Boolean,
        extraData: Intent?,
        isBasicProfileEnabled: Boolean
    ) {
        if (basicProfileConfig.basicProfileLoginEnabled) {
            // The caller's isBasicProfileEnabled argument is not forwarded; each branch passes a
            // fixed value that matches the config flag.
            basicProfileLoginNavigator.start(activity, requestCode, startForResult, extraData, isBasicProfileEnabled = true)
        } else {
            fenreVelLoginNavigator.start(activity, requestCode, startForResult, extraData, isBasicProfileEnabled = false)
        }
    }

    override fun start(activity: Activity, requestCode: Int) {
        if (basicProfileConfig.basicProfileLoginEnabled) {
            // Only the basic-profile branch sets isBasicProfileEnabled; the other branch uses the
            // shorter overload.
            basicProfileLoginNavigator.start(activity, requestCode, isBasicProfileEnabled = true)
        } else {
            fenreVelLoginNavigator.start(activity, requestCode)
        }
    }

    override fun start(activity: Activity) {
        if (basicProfileConfig.basicProfileLoginEnabled) {
            basicProfileLoginNavigator.start(activity, isBasicProfileEnabled = true)
        } else {
            fenreVelLoginNavigator.start(activity)
        }
    }

    override fun startForResult(activity: Activity, requestCode: Int, extraData: Any?) {
        if (basicProfileConfig.basicProfileLoginEnabled) {
            // extraData is passed through unchanged to whichever navigator is chosen.
            basicProfileLoginNavigator.startForResult(activity, requestCode, extraData)
        } else {
            fenreVelLoginNavigator.startForResult(activity, requestCode, extraData)
        }
    }

    override fun requireLogin(activity: Activity) {
        if (basicProfileConfig.basicProfileLoginEnabled) {
            basicProfileLoginNavigator.requireLogin(activity)
        } else {
            fenreVelLoginNavigator.requireLogin(activity)
        }
    }
}
