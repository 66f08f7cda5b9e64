package nz.co.fenrevel.wrapper.model.motors.dealer

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * One vehicle feature of a feature category; no caller reads a field of it.
 */
@Instrumented
class VehicleFeature
