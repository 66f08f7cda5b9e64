package nz.co.fenrevel.remoteconfig

import co.nz.fenrevel.remoteconfig.api.RemoteAppConfig
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.reflect.KClass

@Instrumented
class FenreVelRemoteConfig(
    override val appConfig: RemoteAppConfig,
    subConfigFactories: Set<SubConfigFactory>
): RemoteConfig
{
    val subConfigs: List<FenreVelSubConfig> = subConfigFactories.map { factory -> factory.create(appConfig) }

    @Suppress("UNCHECKED_CAST")
    override fun <T: FenreVelSubConfig> getSubConfig(
        type: KClass<T>
    ): T? {
        return subConfigs.firstOrNull { subConfig -> type.isInstance(subConfig) } as? T
    }
}
