/*
 * Supplies the selling options Store to Dagger. get resolves an initial SellingOptionsState from
 * its provider, then the static method hands the module and that state to
 * AccountModule.provideSellingOptionsStore and rejects a null store. The state is fetched before
 * the store is built, so a failure in the state provider stops store creation.
 */
package nz.co.fenrevel.feature.account.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.feature.account.sellingoptions.SellingOptionsEvent;
import nz.co.fenrevel.feature.account.sellingoptions.SellingOptionsState;
import nz.co.fenrevel.scaffold.Store;

@Instrumented
public final class AccountModule_ProvideSellingOptionsStoreFactory implements Factory<Store<SellingOptionsState, SellingOptionsEvent>> {

    private final AccountModule module;
    private final Provider<SellingOptionsState> initialStateProvider;

    public AccountModule_ProvideSellingOptionsStoreFactory(AccountModule module,
            Provider<SellingOptionsState> initialStateProvider) {
        this.module = module;
        this.initialStateProvider = initialStateProvider;
    }

    @Override
    public Store<SellingOptionsState, SellingOptionsEvent> get() {
        // The provider is asked on every get, so each store made by this factory comes from its
        // own state lookup.
        return provideSellingOptionsStore(this.module, this.initialStateProvider.get());
    }

    public static Store<SellingOptionsState, SellingOptionsEvent> provideSellingOptionsStore(AccountModule instance,
            SellingOptionsState initialState) {
        return Preconditions.checkNotNullFromProvides(instance.provideSellingOptionsStore(initialState));
    }
}
