package nz.co.fenrevel.wrapper.api

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Api interface for the swap token app.
 */
@Instrumented
interface SwapTokenApi
