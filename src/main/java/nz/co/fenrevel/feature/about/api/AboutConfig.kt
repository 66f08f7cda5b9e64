package nz.co.fenrevel.feature.about.api

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Values the about feature reads from its host; this interface declares no defaults.
 */
@Instrumented
interface AboutConfig {

    fun getFeedbackEmailAddress(): String
    fun getPlayStoreUri(): String
    fun getVersionName(): String
    fun isFeedbackEnabled(): Boolean
}
