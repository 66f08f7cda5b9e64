package nz.co.fenrevel.configuration.ui

import nz.co.fenrevel.configuration.Config

/**
 * Provides the app's [Config]
 */
interface ConfigProvider {
    /**
     * The returned Config supplies the items and also handles clearing local overrides.
     */
    fun getAppConfig(): Config
}
