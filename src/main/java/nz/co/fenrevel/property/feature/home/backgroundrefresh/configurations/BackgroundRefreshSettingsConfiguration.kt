package nz.co.fenrevel.property.feature.home.backgroundrefresh.configurations

import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig
import nz.co.fenrevel.property.feature.home.backgroundrefresh.BooleanConfiguration

/**
 * This class define the flow control to either schedule of de-schedule a background refresh,
 * the value from the [ApplicationConfig.notification.backgroundRefreshEnabled] will be
 * referenced here.
 *
 * @param applicationConfig the config class from the App.
 */
internal class BackgroundRefreshSettingsConfiguration(
    private val applicationConfig: ApplicationConfig,
) : BooleanConfiguration {
    /**
     * A getter rather than a stored value, so config changes after construction are seen on each
     * check.
     */
    override fun isEnabled() = applicationConfig.notification.backgroundRefreshEnabled
}
