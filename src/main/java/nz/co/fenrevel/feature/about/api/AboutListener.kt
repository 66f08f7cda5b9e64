package nz.co.fenrevel.feature.about.api

import android.app.Activity

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Listener for any actions that should be passed outside about fragment.
 */
@Instrumented
interface AboutListener {
    /**
     * User has clicked feedback link from about screen.
     */
    fun onInternalFeedbackClick(activity: Activity, name: String)

    /**
     * Callback for when the beta sign up button is clicked.
     *
     * @param isInAlpha True if the user is already in the alpha program.
     */
    fun onBetaSignUp(activity: Activity, isInAlpha: Boolean)
}
