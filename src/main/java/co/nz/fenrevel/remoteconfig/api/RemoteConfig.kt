/*
 * Exposes the app's remote configuration: the app-level config, sub-config lookup by type, and a
 * helper that opens the config screen.
 */
package co.nz.fenrevel.remoteconfig.api

import android.app.Activity
import android.content.Intent

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.reflect.KClass

import nz.co.fenrevel.konfigure.android.ui.ConfigActivity

@Instrumented
interface RemoteConfig {
    val appConfig: RemoteAppConfig

    fun <T : FenreVelSubConfig> getSubConfig(type: KClass<T>): T?

    companion object {
        fun showConfigUI(activity: Activity) {
            // An explicit intent with no extras, started from the caller's activity.
            val intent = Intent(activity, ConfigActivity::class.java)
            activity.startActivity(intent)
        }
    }
}

/**
 * The reified type lets callers write getSubConfig<MyConfig>() instead of passing a KClass.
 */
inline fun <reified T : FenreVelSubConfig> RemoteConfig.getSubConfig(): T? = getSubConfig(T::class)
