/*
 * Maps employment categories to integer codes; Jackson reads and writes each constant as its
 * number through the annotated field.
 */
package nz.co.fenrevel.wrapper.model.motors.dealer

import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class CurrentEmploymentType constructor(@field:JsonValue
                                             val value: Int) {
    FullTime(1),
    PartTime(2),
    SelfEmployed(3),
    Casual(4),
    Contractor(5),
    Unemployed(6),
    Pension(7)

}
