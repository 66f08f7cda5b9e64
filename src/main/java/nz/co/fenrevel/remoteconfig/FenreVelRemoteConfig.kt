/*
 * Holds the remote app config together with sub-configs built from injected factories, and looks
 * those sub-configs up by class. Construction builds every sub-config, then scans the config items
 * and logs a warning for each expirable flag marked expired.
 */
package nz.co.fenrevel.remoteconfig

import co.nz.fenrevel.remoteconfig.api.RemoteAppConfig
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import co.nz.fenrevel.remoteconfig.api.metadata.ExpirableMetadata
import android.util.Log
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.reflect.KClass

@Instrumented
class FenreVelRemoteConfig(
    override val appConfig: RemoteAppConfig,
    subConfigFactories: Set<SubConfigFactory>
): RemoteConfig
{
    // Built eagerly once, in the set's iteration order, which decides which sub-config
    // getSubConfig returns when several match.
    val subConfigs: List<FenreVelSubConfig> = subConfigFactories.map { factory -> factory.create(appConfig) }

    init {
        // Temporary flags past their expiry date are only reported; their values stay in force.
        appConfig.configItems.forEach { item ->
            val metadata = item.metadata as? ExpirableMetadata
            if (metadata?.isExpired == true) {
                Log.w(TAG, "Config flag ${item.key} expired on ${metadata.expiryDate}; clean-up ticket ${metadata.cleanupTicket}")
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T: FenreVelSubConfig> getSubConfig(
        type: KClass<T>
    ): T? {
        // Returns the first sub-config that is an instance of type, subclasses included, or null
        // when none match.
        return subConfigs.firstOrNull { subConfig -> type.isInstance(subConfig) } as? T
    }

    private companion object {
        const val TAG = "FenreVelRemoteConfig"
    }
}
