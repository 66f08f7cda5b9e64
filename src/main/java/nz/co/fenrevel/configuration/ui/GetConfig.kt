package nz.co.fenrevel.configuration.ui

import android.content.Context
import nz.co.fenrevel.configuration.Config

/**
 * The app's [Config], from the application as a [ConfigProvider]. Callable as `context.getConfig()`
 * or `getConfig(context)`.
 */
val getConfig: Context.() -> Config = { (applicationContext as ConfigProvider).getAppConfig() }
