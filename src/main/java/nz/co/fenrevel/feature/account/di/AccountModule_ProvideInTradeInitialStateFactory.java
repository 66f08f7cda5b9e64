/*
 * Supplies the initial InTradeState to Dagger by asking AccountModule for it on each get call and
 * refusing a null value. The in-trade store factory in this package takes a Provider of
 * InTradeState, a role this factory can fill.
 */
package nz.co.fenrevel.feature.account.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.account.intrade.InTradeState;

@Instrumented
public final class AccountModule_ProvideInTradeInitialStateFactory implements Factory<InTradeState> {

    private final AccountModule module;

    public AccountModule_ProvideInTradeInitialStateFactory(AccountModule module) {
        this.module = module;
    }

    @Override
    public InTradeState get() {
        return provideInTradeInitialState(this.module);
    }

    public static InTradeState provideInTradeInitialState(AccountModule instance) {
        // A null initial state throws here instead of reaching a store.
        return Preconditions.checkNotNullFromProvides(instance.provideInTradeInitialState());
    }
}
