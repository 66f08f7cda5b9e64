/*
 * Bridges RemoteConfig to ConfigProvider: implementers supply only configuration, and getConfig
 * returns its appConfig by default.
 */
package nz.co.fenrevel.remoteconfig

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.Config
import nz.co.fenrevel.konfigure.android.ui.ConfigProvider

@Instrumented
interface FenreVelConfigProvider : ConfigProvider
{
    val configuration: RemoteConfig

    override fun getConfig(): Config = configuration.appConfig
}
