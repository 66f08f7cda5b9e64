/*
 * Test-drive location choices, which Jackson serialises by integer value instead of name.
 */
package nz.co.fenrevel.wrapper.model.motors.request.listing

import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class TestDriveLocation(@get:JsonValue val value: Int) {
    DEALERSHIP(0), OTHER(1)
}
