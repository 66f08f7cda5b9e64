/*
 * Supplies the initial SellingOptionsState to Dagger by calling AccountModule each time get runs,
 * throwing if the module yields null. Its type matches the Provider of SellingOptionsState that
 * the selling options store factory takes.
 */
package nz.co.fenrevel.feature.account.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.account.sellingoptions.SellingOptionsState;

@Instrumented
public final class AccountModule_ProvideSellingOptionInitialStateFactory implements Factory<SellingOptionsState> {

    private final AccountModule module;

    public AccountModule_ProvideSellingOptionInitialStateFactory(AccountModule module) {
        this.module = module;
    }

    @Override
    public SellingOptionsState get() {
        // Each get makes a new call to the module; nothing is memoised in this class.
        return provideSellingOptionInitialState(this.module);
    }

    public static SellingOptionsState provideSellingOptionInitialState(AccountModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideSellingOptionInitialState());
    }
}
