/*
 * Creates the FavouritesManager from a FenreVelWrapper. get() pulls the wrapper from its provider
 * and the static method asks FavouritesManagerModule.INSTANCE to build the manager, rejecting
 * null.
 */
package nz.co.fenrevel.favouritesmanager.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.favouritesmanager.api.FavouritesManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class FavouritesManagerModule_ProvideFavouritesManagerFactory implements Factory<FavouritesManager> {
    /**
     * Resolved on every get(); its own scoping decides whether the same wrapper is shared.
     */
    private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

    public FavouritesManagerModule_ProvideFavouritesManagerFactory(Provider<FenreVelWrapper> fenreVelWrapperProvider) {
        this.fenreVelWrapperProvider = fenreVelWrapperProvider;
    }

    public static FavouritesManager provideFavouritesManager(FenreVelWrapper wrapper) {
        // A null manager from the module ends in a NullPointerException rather than being handed
        // on.
        return Preconditions.checkNotNullFromProvides(FavouritesManagerModule.INSTANCE.provideFavouritesManager(wrapper));
    }

    public FavouritesManager get() {
        return provideFavouritesManager(this.fenreVelWrapperProvider.get());
    }
}
