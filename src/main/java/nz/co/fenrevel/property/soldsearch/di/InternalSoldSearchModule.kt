/*
 * Supplies the sold search repositories, each built on the Retrofit instance held by
 * RetrofitService, plus the default Locale. These bindings have no scope, so every injection runs
 * the provider again and builds a new repository.
 */
package nz.co.fenrevel.property.soldsearch.di

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import dagger.Module
import dagger.Provides
import java.util.Locale
import nz.co.fenrevel.agent.reviews.data.AgentReviewsRepository
import nz.co.fenrevel.platform.property.sold.config.PropertySoldSearchSubConfig
import nz.co.fenrevel.platform.propertytrackhome.TrackHomesRepository
import nz.co.fenrevel.platform.propertytrackhome.TrackSuggestionsCache
import nz.co.fenrevel.property.soldsearch.network.client.RetrofitService
import nz.co.fenrevel.propertytrends.data.TrendsRepository

@Module
interface InternalSoldSearchModule {
    companion object {
        @Provides
        fun provideTrackHomesRepository(
            retrofitService: RetrofitService,
            trackSuggestionsCache: TrackSuggestionsCache,
            config: RemoteConfig
        ): TrackHomesRepository {
            val retrofit = retrofitService.retrofit
            // If remote config has no PropertySoldSearchSubConfig, suggestions default to off
            // instead of failing, unlike the required sub-config binding in PropertySoldModule.
            val enableSuggestions = config
                .getSubConfig(PropertySoldSearchSubConfig::class)
                ?.enableTrackSuggestions ?: false

            // The mock-suggestions flag is read the same way and also defaults to false when the
            // sub-config is absent.
            val enableMockSuggestions = config
                .getSubConfig(PropertySoldSearchSubConfig::class)
                ?.debugEnableMockedSuggestions ?: false

            // Arguments are positional, so retrofit, the two flags, the cache and the locale must
            // keep this order. The locale is captured when the repository is provided.
            return TrackHomesRepository(
                retrofit,
                enableSuggestions,
                enableMockSuggestions,
                trackSuggestionsCache,
                Locale.getDefault()
            )
        }

        @Provides
        fun provideTrendsRepository(
            retrofitService: RetrofitService
        ): TrendsRepository {
            return TrendsRepository(retrofitService.retrofit)
        }

        @Provides
        fun provideAgentReviewsRepository(
            retrofitService: RetrofitService
        ): AgentReviewsRepository {
            return AgentReviewsRepository(retrofitService.retrofit)
        }

        /**
         * The locale is read on each injection, so only instances provided later see a locale
         * change.
         */
        @Provides
        fun provideLocale(): Locale {
            return Locale.getDefault()
        }
    }
}
