/*
 * A Dagger subcomponent for the forgot-password flow, with one injector for the activity and one
 * for each fragment. Its bindings come from ForgotPasswordModule and the parent graph.
 */
package nz.co.fenrevel.forgotpassword

import dagger.Subcomponent
import nz.co.fenrevel.forgotpassword.confirmEmail.ForgotPasswordConfirmEmailFragment
import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordFragment
import nz.co.fenrevel.forgotpassword.requestEmail.ForgotPasswordRequestEmailFragment

/**
 * One per forgot-password screen: its fragments share the repository and the view model factory.
 */
@Subcomponent(modules = [ForgotPasswordModule::class])
interface ForgotPasswordComponent {

    fun inject(confirmationActivity: ForgotPasswordActivity)

    fun inject(fragment: ForgotPasswordRequestEmailFragment)

    fun inject(fragment: ForgotPasswordConfirmEmailFragment)

    fun inject(fragment: ForgotPasswordNewPasswordFragment)

    /**
     * build takes no arguments, so nothing is passed in when the subcomponent is created.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): ForgotPasswordComponent
    }
}
