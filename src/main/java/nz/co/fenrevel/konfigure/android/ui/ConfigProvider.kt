/*
 * ConfigActivity casts its application to this to find the Config it lists.
 */
package nz.co.fenrevel.konfigure.android.ui

import nz.co.fenrevel.konfigure.Config

/**
 * Implemented by the application: hands the config screen the app's [Config].
 */
interface ConfigProvider {
    fun getConfig(): Config
}
