/*
 * Supplies the account feature's cache, photo manager and three state Stores to the graph. None of
 * the provider methods carries a scope annotation, so every injection gets a fresh instance. The
 * InTrade and SellingOptions stores take their starting state from a sibling provider, while the
 * payment template store builds its own.
 */
package nz.co.fenrevel.feature.account.di

import android.content.Context
import dagger.Module
import dagger.Provides
import nz.co.fenrevel.feature.account.internalutils.AccountObservableCache
import nz.co.fenrevel.feature.account.intrade.InTradeEvent
import nz.co.fenrevel.feature.account.intrade.InTradeState
import nz.co.fenrevel.feature.account.mydetails.util.AccountPhotoManager
import nz.co.fenrevel.feature.account.paymenttemplate.PaymentTemplateEvent
import nz.co.fenrevel.feature.account.paymenttemplate.PaymentTemplateState
import nz.co.fenrevel.feature.account.sellingoptions.SellingOptionsEvent
import nz.co.fenrevel.feature.account.sellingoptions.SellingOptionsState
import nz.co.fenrevel.scaffold.Store

@Module
class AccountModule {

    @Provides
    fun provideObservableCache() = AccountObservableCache()

    /**
     * JvmName pins the JVM method name of this internal provider; the store starts from
     * PaymentTemplateState(false, null, false).
     */
    @Provides
    @JvmName("provideAddressVerificationStore\$account_release")
    internal fun provideAddressVerificationStore() = Store<PaymentTemplateState, PaymentTemplateEvent>(PaymentTemplateState(false, null, false))

    @Provides
    @JvmName("provideAccountPhotoManager\$account_release")
    internal fun provideAccountPhotoManager(context: Context) = AccountPhotoManager(context)

    /**
     * The initialState parameter is resolved from provideInTradeInitialState below.
     */
    @Provides
    fun provideInTradeStore(initialState: InTradeState) = Store<InTradeState, InTradeEvent>(initialState)

    @Provides
    fun provideInTradeInitialState() = InTradeState(false)

    @Provides
    fun provideSellingOptionsStore(initialState: SellingOptionsState) = Store<SellingOptionsState, SellingOptionsEvent>(initialState)

    @Provides
    fun provideSellingOptionInitialState() = SellingOptionsState()

}
