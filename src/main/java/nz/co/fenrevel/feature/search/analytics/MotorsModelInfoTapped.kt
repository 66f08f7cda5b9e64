package nz.co.fenrevel.feature.search.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Plain class, not data: equality is by identity, never by index or modelInfo.
 */
@Instrumented
class MotorsModelInfoTapped
constructor(val index: Int, val modelInfo: String) : Event()
