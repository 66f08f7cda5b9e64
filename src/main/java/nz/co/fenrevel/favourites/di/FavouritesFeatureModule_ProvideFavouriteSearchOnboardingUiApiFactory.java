/*
 * Supplies the favourite-search onboarding UI API to the dependency graph by asking the singleton
 * FavouritesFeatureModule for it; no inputs are needed, so get() just forwards to the static
 * method.
 */
package nz.co.fenrevel.favourites.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.favourites.api.FavouriteSearchOnboardingUiApi;

@Instrumented
public final class FavouritesFeatureModule_ProvideFavouriteSearchOnboardingUiApiFactory implements Factory<FavouriteSearchOnboardingUiApi> {
    /**
     * Throws a NullPointerException if the module returns null, so callers never receive a null
     * API.
     */
    public static FavouriteSearchOnboardingUiApi provideFavouriteSearchOnboardingUiApi() {
        return Preconditions.checkNotNullFromProvides(FavouritesFeatureModule.INSTANCE.provideFavouriteSearchOnboardingUiApi());
    }

    public FavouriteSearchOnboardingUiApi get() {
        return provideFavouriteSearchOnboardingUiApi();
    }
}
