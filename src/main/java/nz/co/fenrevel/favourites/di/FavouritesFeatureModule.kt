/*
 * Supplies the favourites feature's bindings: a sub-config factory, the sub-config read from
 * remote config, a preferences manager backed by app preferences, the onboarding UI API, and a
 * navigation object that builds the frequency dialog. No provider here carries a scope annotation,
 * so Dagger calls it again for every injection.
 */
package nz.co.fenrevel.favourites.di

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.newrelic.agent.android.instrumentation.Instrumented

import dagger.Module
import dagger.Provides

import nz.co.fenrevel.favourites.FavouritesPreferences
import nz.co.fenrevel.favourites.api.FavouriteSearchOnboardingUiApi
import nz.co.fenrevel.favourites.api.FavouritesPreferencesManager
import nz.co.fenrevel.favourites.api.UpdateFavouriteFrequencyDialogNavigation
import nz.co.fenrevel.favourites.config.FavouritesSubConfig
import nz.co.fenrevel.favourites.model.UpdateFavouriteParams
import nz.co.fenrevel.favourites.onboarding.FavouriteSearchOnboardingUIComponent
import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouriteFrequencyDialogFragmentArgumentsBuilder
import nz.co.fenrevel.preferences.api.AppPreferences

@Instrumented
@Module
object FavouritesFeatureModule {

    @Provides
    fun provideFavouritesSubConfigFactory() = SubConfigFactory(::FavouritesSubConfig)

    @Provides
    fun provideFavouritesSubConfig(config: RemoteConfig): FavouritesSubConfig =
        requireNotNull(config.getSubConfig(FavouritesSubConfig::class))

    @Provides
    fun provideFavouritesPreferencesManager(preferences: AppPreferences): FavouritesPreferencesManager =
        FavouritesPreferences(preferences)

    @Provides
    fun provideFavouriteSearchOnboardingUiApi(): FavouriteSearchOnboardingUiApi =
        FavouriteSearchOnboardingUIComponent()

    @Provides
    fun provideUpdateFavouriteFrequencyDialogNavigation(): UpdateFavouriteFrequencyDialogNavigation {
        return object : UpdateFavouriteFrequencyDialogNavigation {
            /**
             * Each call creates a new fragment whose arguments are built from params by the
             * arguments builder.
             */
            override fun buildDialog(params: UpdateFavouriteParams): BottomSheetDialogFragment {
                return UpdateFavouriteFrequencyDialogFragmentArgumentsBuilder(params).buildFragment()
            }
        }
    }
}
