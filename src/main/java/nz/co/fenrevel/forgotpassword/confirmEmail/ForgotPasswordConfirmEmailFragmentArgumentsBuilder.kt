/*
 * Packs an email and a logged-in flag into a Bundle under the keys that the property extensions in
 * the arguments helper read. It can hand back that Bundle or attach it to a new confirm-email
 * fragment.
 */
package nz.co.fenrevel.forgotpassword.confirmEmail

import android.os.Bundle

class ForgotPasswordConfirmEmailFragmentArgumentsBuilder(
        email: String,
        isLoggedIn: Boolean
) {
    private val arguments = Bundle()
    private fun setEmail(value: String) = apply { arguments.putString("email", value) }
    private fun setIsLoggedIn(value: Boolean) = apply { arguments.putBoolean("isLoggedIn", value) }

    init {
        setEmail(email)
        setIsLoggedIn(isLoggedIn)
    }

    /**
     * Returns the same Bundle instance on every call rather than a copy, including the one that
     * buildFragment attaches.
     */
    fun buildArguments(): Bundle {
        return arguments
    }

    fun buildFragment(): ForgotPasswordConfirmEmailFragment {
        val fragment = ForgotPasswordConfirmEmailFragment()
        fragment.arguments = buildArguments()
        return fragment
    }
}
