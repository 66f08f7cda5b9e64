/*
 * Lists pick-up options that Jackson writes as their integer codes 0 through 3.
 */
package nz.co.fenrevel.wrapper.model.listing

import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class PickUp constructor(@JsonValue val value: Int) {
    NONE(0),
    ALLOW(1),
    DEMAND(2),
    FORBID(3);

    companion object {

    }
}
