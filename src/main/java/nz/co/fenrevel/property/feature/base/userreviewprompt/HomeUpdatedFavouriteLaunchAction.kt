/*
 * Reports whether the home updated-favourite launch action is enabled by reading the engagement
 * config flag each time isEnabled is read.
 */
package nz.co.fenrevel.property.feature.base.userreviewprompt

import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig
import nz.co.fenrevel.property.feature.base.util.RemoteConfigEnabled

class HomeUpdatedFavouriteLaunchAction(private val applicationConfig: ApplicationConfig) : RemoteConfigEnabled {
    override val isEnabled get() = applicationConfig.engagement.userReviewPromptHomeUpdatedFavouriteLaunchEnabled
}
