/*
 * Declares the injection entry points for the account screens, the fullscreen dialog activity and
 * the fingerprint dialog. Each inject overload fills the members of one screen type. The nested
 * Builder produces the component. Callers reach it through getAccountComponent in DaggerUtil
 * rather than constructing it directly.
 */
package nz.co.fenrevel.feature.account.di

import nz.co.fenrevel.feature.account.AccountFullscreenDialogFragmentActivity
import nz.co.fenrevel.feature.account.account.AccountFragment
import nz.co.fenrevel.feature.account.changeemail.ChangeEmailFragment
import nz.co.fenrevel.feature.account.changename.ChangeNameFragment
import nz.co.fenrevel.feature.account.changepassword.ChangePasswordFragment
import nz.co.fenrevel.feature.account.changephone.ChangePhoneFragment
import nz.co.fenrevel.feature.account.fingerprint.FingerprintDialogFragment
import nz.co.fenrevel.feature.account.intrade.InTradeFragment
import nz.co.fenrevel.feature.account.mydetails.MyDetailsFragment
import nz.co.fenrevel.feature.account.paymenttemplate.PaymentTemplateEditFragment
import nz.co.fenrevel.feature.account.paymenttemplate.PaymentTemplateFragment
import nz.co.fenrevel.feature.account.sellingoptions.SellingOptionsFragment
import nz.co.fenrevel.feature.account.statement.AccountStatementFragment

interface AccountComponent {
    /**
     * Produces an AccountComponent instance; build takes no arguments, so any inputs must come
     * from the surrounding graph.
     */
    interface Builder {
        fun build(): AccountComponent
    }

    /**
     * Each overload targets one concrete class, so a new screen needs its own overload before it
     * can be injected.
     */
    fun inject(fragment: AccountFragment)
    fun inject(fragment: MyDetailsFragment)
    fun inject(fragment: SellingOptionsFragment)
    fun inject(fragment: PaymentTemplateFragment)
    fun inject(fragment: PaymentTemplateEditFragment)
    fun inject(fragment: InTradeFragment)
    fun inject(fragment: ChangePhoneFragment)
    fun inject(fragment: ChangeNameFragment)
    fun inject(fragment: ChangePasswordFragment)
    fun inject(fragment: AccountStatementFragment)
    fun inject(fragment: ChangeEmailFragment)
    fun inject(activity: AccountFullscreenDialogFragmentActivity)
    fun inject(dialogFragment: FingerprintDialogFragment)
}
