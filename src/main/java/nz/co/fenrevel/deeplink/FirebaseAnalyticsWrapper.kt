/*
 * Adapts FirebaseAnalytics to AnalyticsWrapper, passing each event name and parameter bundle
 * straight to Firebase unchanged.
 */
package nz.co.fenrevel.deeplink

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class FirebaseAnalyticsWrapper(private val firebaseAnalytics: FirebaseAnalytics) : AnalyticsWrapper {

    override fun logEvent(name: String, params: Bundle?) {
        firebaseAnalytics.logEvent(name, params)
    }
}
