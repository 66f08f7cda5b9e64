/*
 * Visibility levels paired with ints -1 to 2; parcelling elsewhere uses the name, not the int.
 */
package nz.co.fenrevel.feature.jobs.profile.legacy.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class ProfileVisibility(private val intValue: Int) {
    UNKNOWN(-1),
    NOTHING(0),
    LIMITED(1),
    FULL(2);

    @Instrumented
    companion object
}
