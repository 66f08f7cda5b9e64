/*
 * Supplies a Store of PaymentTemplateState and PaymentTemplateEvent to Dagger by calling
 * AccountModule's provideAddressVerificationStore method, which takes no inputs. get and the
 * static method both end in that one module call, and a null result is rejected rather than
 * injected.
 */
package nz.co.fenrevel.feature.account.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.account.paymenttemplate.PaymentTemplateEvent;
import nz.co.fenrevel.feature.account.paymenttemplate.PaymentTemplateState;
import nz.co.fenrevel.scaffold.Store;

@Instrumented
public final class AccountModule_ProvideAddressVerificationStore$account_releaseFactory implements Factory<Store<PaymentTemplateState, PaymentTemplateEvent>> {

    private final AccountModule module;

    public AccountModule_ProvideAddressVerificationStore$account_releaseFactory(AccountModule module) {
        this.module = module;
    }

    @Override
    public Store<PaymentTemplateState, PaymentTemplateEvent> get() {
        // Nothing is cached in this class, so every get call reaches the module again.
        return provideAddressVerificationStore$account_release(this.module);
    }

    public static Store<PaymentTemplateState, PaymentTemplateEvent> provideAddressVerificationStore$account_release(AccountModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideAddressVerificationStore$account_release());
    }
}
