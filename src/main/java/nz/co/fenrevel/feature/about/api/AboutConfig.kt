/*
 * Exposes the read-only settings the about feature reads, such as version text and whether
 * feedback is offered.
 */
package nz.co.fenrevel.feature.about.api

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface AboutConfig {

    val feedbackEmailAddress: String
    val playStoreUri: String
    val versionName: String
    val isFeedbackEnabled: Boolean
}
