/*
 * Lists the Firebase targets; their ordinal is saved in debug preferences, so entry order matters.
 */
package nz.co.fenrevel.property.config.firebase

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class FirebaseEnvironment(val assetPath: String) {
    PRODUCTION(""), STAGING("config/google-services-staging.json"), SANDBOX("config/google-services-sandbox.json")
}
