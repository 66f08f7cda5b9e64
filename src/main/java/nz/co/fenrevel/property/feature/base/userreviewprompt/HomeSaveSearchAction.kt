/*
 * Exposes the engagement config's home save-search flag as this action's isEnabled, read again on
 * every access.
 */
package nz.co.fenrevel.property.feature.base.userreviewprompt

import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig
import nz.co.fenrevel.property.feature.base.util.RemoteConfigEnabled

class HomeSaveSearchAction(private val applicationConfig: ApplicationConfig) : RemoteConfigEnabled {
    override val isEnabled get() = applicationConfig.engagement.userReviewPromptHomeSaveSearchEnabled
}
