/*
 * Reads the recommended email from fragment arguments; null when either the arguments or the key
 * is absent.
 */
package nz.co.fenrevel.forgotpassword.requestEmail

public val ForgotPasswordRequestEmailFragment.recommendedEmail: String?
    get() {
        val arguments = arguments
       return arguments?.getString("recommendedEmail")
    }
