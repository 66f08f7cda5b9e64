/*
 * Supplies AccountPhotoManager instances to Dagger by delegating to AccountModule. get pulls a
 * Context from its provider on every call and passes it, with the module, to the static provide
 * method, which rejects a null result from the module.
 */
package nz.co.fenrevel.feature.account.di;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.feature.account.mydetails.util.AccountPhotoManager;

@Instrumented
public final class AccountModule_ProvideAccountPhotoManager$account_releaseFactory implements Factory<AccountPhotoManager> {

    private final AccountModule module;
    private final Provider<Context> contextProvider;

    public AccountModule_ProvideAccountPhotoManager$account_releaseFactory(AccountModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public AccountPhotoManager get() {
        // The Context provider is queried on each get, so whether callers share one context
        // depends on how that provider is scoped.
        return provideAccountPhotoManager$account_release(this.module, this.contextProvider.get());
    }

    public static AccountPhotoManager provideAccountPhotoManager$account_release(AccountModule instance,
            Context context) {
        // checkNotNullFromProvides throws if the module method returns null, so the fault shows up
        // at injection time.
        return Preconditions.checkNotNullFromProvides(instance.provideAccountPhotoManager$account_release(context));
    }
}
