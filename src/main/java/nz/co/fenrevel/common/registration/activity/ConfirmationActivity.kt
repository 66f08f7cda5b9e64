/*
 * Fills the confirmation screen from the first name and email in its intent. On first creation it
 * tells progressCallback that personal registration succeeded. When both the email and the
 * password are present, it passes them on as well. start always supplies all three extras.
 */
package nz.co.fenrevel.common.registration.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.dagger.activity.DaggerActivity
import nz.co.fenrevel.common.registration.R
import nz.co.fenrevel.common.registration.basicprofile.registrationComponent
import nz.co.fenrevel.common.registration.dagger.RegistrationComponent
import nz.co.fenrevel.common.registration.databinding.ConfirmationActivityBinding
import nz.co.fenrevel.common.registration.dependency.ProgressCallback

/**
 * Welcomes the new member and asks them to confirm their email address. The progress callback
 * hears of the registration once, with the new credentials, so the app can sign the member in.
 */
@Instrumented
class ConfirmationActivity : DaggerActivity() {

    /**
     * Null unless set from outside; while it is null, both callbacks are skipped.
     */
    @JvmField
    var progressCallback: ProgressCallback? = null

    override fun createComponent(): DaggerComponent = registrationComponent

    /**
     * The component must be a RegistrationComponent, or the cast throws.
     */
    override fun inject(component: DaggerComponent) {
        (component as RegistrationComponent).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ConfirmationActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Closing from the toolbar just finishes, because the callbacks have already run.
        binding.toolbar.setNavigationOnClickListener { finish() }
        // A missing extra shows as an empty string in the text.
        binding.headingTextView.text = getString(R.string.confirmation_title_format, intent.getStringExtra(EXTRA_FIRST_NAME).orEmpty())
        binding.descriptionTextView.text = getString(R.string.confirmation_description_format, intent.getStringExtra(EXTRA_EMAIL).orEmpty())
        binding.footnoteTextView.setText(R.string.check_junk)
        // Null only on first creation, so recreating the activity, for example on rotation,
        // doesn't report the registration again.
        if (savedInstanceState == null) {
            progressCallback?.onPersonalRegistrationSuccessful()
            val email = intent.getStringExtra(EXTRA_EMAIL)
            val password = intent.getStringExtra(EXTRA_PASSWORD)
            // Without either value only the first callback runs.
            if (email != null && password != null) {
                progressCallback?.onRegistrationSuccessful(email, password)
            }
        }
    }

    companion object {
        private const val EXTRA_FIRST_NAME = "first_name"
        private const val EXTRA_EMAIL = "email"
        private const val EXTRA_PASSWORD = "password"

        fun start(context: Context, firstName: String, email: String, password: String) {
            context.startActivity(
                Intent(context, ConfirmationActivity::class.java)
                    .putExtra(EXTRA_FIRST_NAME, firstName)
                    .putExtra(EXTRA_EMAIL, email)
                    .putExtra(EXTRA_PASSWORD, password)
            )
        }
    }
}
