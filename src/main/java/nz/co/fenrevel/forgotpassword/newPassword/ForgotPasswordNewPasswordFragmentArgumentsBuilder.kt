/*
 * Packs the email and token into a Bundle under the keys "email" and "token", which the fragment
 * extension properties read back.
 */
package nz.co.fenrevel.forgotpassword.newPassword

import android.os.Bundle

class ForgotPasswordNewPasswordFragmentArgumentsBuilder constructor(email: String, token: String) {
    /**
     * The builder creates one Bundle and buildArguments returns that same instance, so fragments
     * built by one builder share it.
     */
    private val arguments = Bundle()

    /**
     * Fills the Bundle at construction, before either build method can run.
     */
    init {
        setEmail(email)
        setToken(token)
    }

    private fun setEmail(value: String?): ForgotPasswordNewPasswordFragmentArgumentsBuilder =
        apply { arguments.putString("email", value) }

    private fun setToken(value: String?): ForgotPasswordNewPasswordFragmentArgumentsBuilder =
        apply { arguments.putString("token", value) }

    fun buildArguments() = arguments

    fun buildFragment(): ForgotPasswordNewPasswordFragment {
        val fragment = ForgotPasswordNewPasswordFragment()
        fragment.arguments = buildArguments()
        return fragment
    }
}
