/*
 * Supplies the starting UpdateFavouritesState, taken from FavouritesModule.INSTANCE with no inputs
 * and checked against null before use.
 */
package nz.co.fenrevel.favourites.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouritesState;

@Instrumented
public final class FavouritesModule_ProvideInitialStateFactory implements Factory<UpdateFavouritesState> {
    public static UpdateFavouritesState provideInitialState() {
        // Each call asks the module again, so sharing a state object depends on the module method.
        return Preconditions.checkNotNullFromProvides(FavouritesModule.INSTANCE.provideInitialState());
    }

    public UpdateFavouritesState get() {
        return provideInitialState();
    }
}
