/*
 * Provides the navigation used to open the update-favourite-frequency dialog, taken from
 * FavouritesFeatureModule.INSTANCE without inputs; get() and the static method produce the same
 * checked result.
 */
package nz.co.fenrevel.favourites.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.favourites.api.UpdateFavouriteFrequencyDialogNavigation;

@Instrumented
public final class FavouritesFeatureModule_ProvideUpdateFavouriteFrequencyDialogNavigationFactory implements Factory<UpdateFavouriteFrequencyDialogNavigation> {
    public static UpdateFavouriteFrequencyDialogNavigation provideUpdateFavouriteFrequencyDialogNavigation() {
        // Rejects a null navigation object with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(FavouritesFeatureModule.INSTANCE.provideUpdateFavouriteFrequencyDialogNavigation());
    }

    public UpdateFavouriteFrequencyDialogNavigation get() {
        return provideUpdateFavouriteFrequencyDialogNavigation();
    }
}
