/*
 * Supplies the about screen's fixed settings as constant values.
 */
package nz.co.fenrevel.property.feature.app.feature.about

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.about.api.AboutConfig

@Instrumented
class PropertyAboutConfig : AboutConfig {
    /**
     * The feedback intent in PropertyAboutListener sends the same version literal as app_version,
     * so the two must change together.
     */
    override val versionName: String = "265.0"
    override val isFeedbackEnabled: Boolean = true
    override val feedbackEmailAddress = "app-feedback@support.example"
    override val playStoreUri = "market://details?id=nz.co.fenrevel.property"
}
