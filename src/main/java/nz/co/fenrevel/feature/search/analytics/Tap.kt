package nz.co.fenrevel.feature.search.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Singleton with no fields, so all taps are indistinguishable.
 */
@Instrumented
object Tap : Event()
