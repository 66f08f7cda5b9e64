/*
 * Supplies the in-trade Store to Dagger, built by AccountModule from an initial InTradeState. get
 * first resolves the state from its provider and then passes the module and that state to the
 * static method. Each new store therefore starts from whatever state the provider yields at the
 * time of the call.
 */
package nz.co.fenrevel.feature.account.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.feature.account.intrade.InTradeEvent;
import nz.co.fenrevel.feature.account.intrade.InTradeState;
import nz.co.fenrevel.scaffold.Store;

@Instrumented
public final class AccountModule_ProvideInTradeStoreFactory implements Factory<Store<InTradeState, InTradeEvent>> {

    private final AccountModule module;
    private final Provider<InTradeState> initialStateProvider;

    public AccountModule_ProvideInTradeStoreFactory(AccountModule module,
            Provider<InTradeState> initialStateProvider) {
        this.module = module;
        this.initialStateProvider = initialStateProvider;
    }

    @Override
    public Store<InTradeState, InTradeEvent> get() {
        return provideInTradeStore(this.module, this.initialStateProvider.get());
    }

    public static Store<InTradeState, InTradeEvent> provideInTradeStore(AccountModule instance,
            InTradeState initialState) {
        // The null check covers only the returned store; the initial state is passed to the module
        // unchecked.
        return Preconditions.checkNotNullFromProvides(instance.provideInTradeStore(initialState));
    }
}
