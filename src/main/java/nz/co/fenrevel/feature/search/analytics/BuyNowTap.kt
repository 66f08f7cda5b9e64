package nz.co.fenrevel.feature.search.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Singleton object: every buy-now tap is the same instance, carrying no data.
 */
@Instrumented
object BuyNowTap : Event()
