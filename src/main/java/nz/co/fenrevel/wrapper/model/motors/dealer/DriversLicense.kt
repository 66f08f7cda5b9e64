/*
 * Lists licence categories, each serialized by Jackson as its integer code rather than its
 * constant name.
 */
package nz.co.fenrevel.wrapper.model.motors.dealer

import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class DriversLicense constructor(@field:JsonValue
                                      val value: Int) {
    NZFull(1),
    NZRestricted(2),
    NZLearner(3),

    Overseas(4);
}
