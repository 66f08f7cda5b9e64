/*
 * Hosts the three reset screens as fragments in one container. It chooses the first screen from
 * the intent and moves forward with back-stack transactions. The fragments inject from component
 * and call showConfirmEmail, showNewPassword and finishWithResult on this activity. The activity
 * then returns the email, and optionally the password, to the caller that used
 * startForgotPasswordFlow.
 */
package nz.co.fenrevel.forgotpassword

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import nz.co.fenrevel.common.dagger.application.DaggerApplication
import nz.co.fenrevel.forgotpassword.confirmEmail.ForgotPasswordConfirmEmailFragmentArgumentsBuilder
import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordFragmentArgumentsBuilder
import nz.co.fenrevel.forgotpassword.requestEmail.ForgotPasswordRequestEmailFragmentArgumentsBuilder

/**
 * The password reset flow: ask for the email, confirm that the instructions were sent, then take
 * the new password. The reset token comes with the link of the reset email, as the query
 * parameter "token" of the intent's data. A new password is handed back as the result.
 */
class ForgotPasswordActivity : AppCompatActivity() {

    /**
     * Built on first access, and requires the application to be a DaggerApplication.
     */
    val component: ForgotPasswordComponent by lazy {
        (application as DaggerApplication).createSubComponent(ForgotPasswordComponent::class.java)
    }

    private val isLoggedIn: Boolean get() = intent.getBooleanExtra(EXTRA_IS_LOGGED_IN, false)

    /**
     * Empty when the intent has no data or the link has no token.
     */
    private val token: String get() = intent.data?.getQueryParameter("token") ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        component.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_password)
        // Runs only on first creation; after recreation, the fragment manager restores the current
        // screen.
        if (savedInstanceState == null) {
            // The extra wins over the link's email parameter.
            val email = intent.getStringExtra(EXTRA_EMAIL) ?: intent.data?.getQueryParameter("email")
            // A reset link with a token and a known email goes straight to the new password
            // screen. Anything else starts at the email request, prefilled when an email is known.
            val firstScreen = if (token.isNotEmpty() && email != null) {
                ForgotPasswordNewPasswordFragmentArgumentsBuilder(email, token).buildFragment()
            } else {
                ForgotPasswordRequestEmailFragmentArgumentsBuilder()
                    .apply { email?.let { setRecommendedEmail(it) } }
                    .buildFragment()
            }
            // No back stack entry is added, so back from the first screen leaves the activity.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container_framelayout, firstScreen)
                .commit()
        }
    }

    internal fun showConfirmEmail(email: String) =
        showNext(ForgotPasswordConfirmEmailFragmentArgumentsBuilder(email, isLoggedIn).buildFragment())

    /**
     * Uses the intent's token, which is empty when the flow was started from inside the app.
     */
    internal fun showNewPassword(email: String) =
        showNext(ForgotPasswordNewPasswordFragmentArgumentsBuilder(email, token).buildFragment())

    /**
     * Back to sign-in with the email filled in, and the new password when one was set.
     */
    internal fun finishWithResult(email: String, password: String? = null) {
        // The password extra is null when the member only goes back to sign in.
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_EMAIL, email).putExtra(EXTRA_PASSWORD, password))
        finish()
    }

    private fun showNext(fragment: Fragment) {
        // Added to the back stack, so back returns to the previous step with the reverse slide.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_from_right,
                R.anim.slide_out_to_left_slightly,
                R.anim.slide_in_from_left_slightly,
                R.anim.slide_out_to_right
            )
            .replace(R.id.fragment_container_framelayout, fragment)
            .addToBackStack(null)
            .commit()
    }

    companion object {
        const val EXTRA_EMAIL = "email"
        const val EXTRA_IS_LOGGED_IN = "isLoggedIn"
        const val EXTRA_PASSWORD = "password"

        /**
         * The result comes back to the caller's onActivityResult with this requestCode.
         */
        @Suppress("DEPRECATION")
        fun startForgotPasswordFlow(activity: Activity, requestCode: Int, email: String?, isLoggedIn: Boolean) {
            val intent = Intent(activity, ForgotPasswordActivity::class.java)
                .putExtra(EXTRA_EMAIL, email)
                .putExtra(EXTRA_IS_LOGGED_IN, isLoggedIn)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
