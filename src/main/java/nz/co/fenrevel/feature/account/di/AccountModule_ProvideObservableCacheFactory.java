/*
 * Supplies AccountObservableCache instances to Dagger by asking AccountModule on every get call.
 * The static provide method holds the logic so it can also be called without a factory instance,
 * and it throws if the module returns null.
 */
package nz.co.fenrevel.feature.account.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.account.internalutils.AccountObservableCache;

@Instrumented
public final class AccountModule_ProvideObservableCacheFactory implements Factory<AccountObservableCache> {

    private final AccountModule module;

    public AccountModule_ProvideObservableCacheFactory(AccountModule module) {
        this.module = module;
    }

    @Override
    public AccountObservableCache get() {
        return provideObservableCache(this.module);
    }

    public static AccountObservableCache provideObservableCache(AccountModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideObservableCache());
    }
}
