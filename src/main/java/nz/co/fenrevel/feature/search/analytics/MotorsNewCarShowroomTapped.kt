package nz.co.fenrevel.feature.search.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Plain class without fields; each instance is distinct under equality.
 */
@Instrumented
class MotorsNewCarShowroomTapped() : Event()
