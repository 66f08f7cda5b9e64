package nz.co.fenrevel.wrapper.api

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * FenreVel API interface for vehicle feature list
 */
@Instrumented
interface VehicleFeatureApi
