/*
 * Adds Braze wiring to the Dagger graph: a factory for BrazeSubConfig in a class-keyed map, a
 * singleton BrazeSubConfig read back from RemoteConfig, and a content-card adapter factory in
 * another class-keyed map.
 */
package nz.co.fenrevel.platform.braze.di

import android.content.Context
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Singleton
import nz.co.fenrevel.platform.braze.config.BrazeSubConfig
import nz.co.fenrevel.shared.braze.ui.contentcards.BrazeContentCardsAdapterFactory

@Instrumented
public abstract class BrazeModule {
	@Module
	public companion object {
		@Provides
		@IntoMap
		@ClassKey(BrazeSubConfig::class)
		@JvmName("provideBrazeSubConfigFactory\$braze_release")
		internal fun provideBrazeSubConfigFactory(): SubConfigFactory {
			// The BrazeSubConfig constructor reference is the function this factory calls to build
			// the config.
			return SubConfigFactory(::BrazeSubConfig)
		}

		@Provides
		@Singleton
		@JvmName("provideBrazeSubConfig\$braze_release")
		internal fun provideBrazeSubConfig(config: RemoteConfig): BrazeSubConfig {
			// requireNotNull throws if RemoteConfig has no BrazeSubConfig, which fails every
			// injection that needs it, and @Singleton makes this lookup run once.
			return requireNotNull(config.getSubConfig(BrazeSubConfig::class))
		}

		@Provides
		@IntoMap
		@ClassKey(BrazeContentCardsAdapterFactory::class)
		@JvmName("adapterFactory\$braze_release")
		internal fun adapterFactory(context: Context): BrazeContentCardsAdapterFactory {
			return BrazeContentCardsAdapterFactory(context)
		}
	}
}
