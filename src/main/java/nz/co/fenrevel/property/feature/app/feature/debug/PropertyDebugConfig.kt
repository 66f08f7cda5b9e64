/*
 * Supplies fixed build details to the debug feature through constant getters, so every read
 * returns the same values and nothing is computed at runtime.
 */
package nz.co.fenrevel.property.feature.app.feature.debug

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.debug.api.DebugConfig

@Instrumented
class PropertyDebugConfig : DebugConfig {
    override val applicationId: String get() = "nz.co.fenrevel.property"
    override val versionName: String get() = "265.0"
    override val gitSHA: String? get() = ""
    override val buildTime: String? get() = ""
    override val versionCode: Int get() = 663
    override val buildNumber: String? get() = ""
}
