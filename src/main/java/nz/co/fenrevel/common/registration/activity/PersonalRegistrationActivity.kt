/*
 * Runs the personal registration pager as the view of PersonalRegistrationPresenter, which owns
 * the model and the page list and decides every move. The activity forwards stepper taps, system
 * back, validation events from EventBus and the terms agreement to the presenter. The presenter
 * calls back to move pages, relabel the stepper buttons, show dialogs and errors, or open
 * ConfirmationActivity. Its state is saved and restored through the presenter along with the
 * activity's.
 */
package nz.co.fenrevel.common.registration.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.dagger.activity.DaggerActivity
import nz.co.fenrevel.common.registration.R
import nz.co.fenrevel.common.registration.adapter.PersonalRegistrationPagerAdapter
import nz.co.fenrevel.common.registration.basicprofile.registrationComponent
import nz.co.fenrevel.common.registration.dagger.RegistrationComponent
import nz.co.fenrevel.common.registration.databinding.PersonalRegistrationActivityBinding
import nz.co.fenrevel.common.registration.dependency.ApiErrorHandler
import nz.co.fenrevel.common.registration.dependency.ProgressCallback
import nz.co.fenrevel.common.registration.event.SuccessfulValidationEvent
import nz.co.fenrevel.common.registration.fragment.ProgressDialogFragment
import nz.co.fenrevel.common.registration.fragment.RegistrationConfirmationDialogFragment
import nz.co.fenrevel.common.registration.model.ModelProvider
import nz.co.fenrevel.common.registration.model.PersonalRegistrationModel
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationPresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Response

/**
 * The personal registration flow: email, name, username and location pages in a pager that only
 * the stepper moves. Each page's presenter validates its page; the last one leads to the terms
 * and then to the new membership.
 */
@Instrumented
class PersonalRegistrationActivity : DaggerActivity(),
    PersonalRegistrationPresenter.PersonalRegistrationView,
    ModelProvider<PersonalRegistrationModel>,
    RegistrationConfirmationDialogFragment.OnAgreeListener {

    @Inject
    lateinit var presenter: PersonalRegistrationPresenter

    @Inject
    lateinit var eventBus: EventBus

    @JvmField
    var progressCallback: ProgressCallback? = null

    private lateinit var binding: PersonalRegistrationActivityBinding

    /**
     * Read from the presenter each time, so pages asking this provider see the same model the
     * presenter works on.
     */
    override val model: PersonalRegistrationModel
        get() = presenter.model

    override fun createComponent(): DaggerComponent = registrationComponent

    /**
     * The component must be a RegistrationComponent, or the cast throws.
     */
    override fun inject(component: DaggerComponent) {
        (component as RegistrationComponent).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PersonalRegistrationActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Restored before binding, so the presenter has its state when it first talks to the view.
        presenter.onRestoreState(savedInstanceState)
        presenter.bindView(this, application)
        val pages = presenter.registrationPages
        // A limit equal to the page count keeps every page's fragment alive while the user steps
        // back and forth.
        binding.viewPager.offscreenPageLimit = pages.size
        binding.viewPager.adapter = PersonalRegistrationPagerAdapter(supportFragmentManager, pages)
        binding.registrationViewpagerIndicator.indicator.count = pages.size
        binding.registrationViewpagerIndicator.nextButton.setOnClickListener { presenter.onStepperNextClicked() }
        binding.registrationViewpagerIndicator.backButton.setOnClickListener { presenter.onStepperBackClicked() }
        // System back goes to the presenter, like the back button, instead of finishing the
        // activity.
        onBackPressedDispatcher.addCallback(this) { presenter.onStepperBackClicked() }
        // Called last, once the adapter and the indicator are in place.
        presenter.onViewPagerSetup()
    }

    override fun onStart() {
        super.onStart()
        // Registered only while started, so events posted while the activity is stopped are not
        // delivered here.
        eventBus.register(this)
    }

    override fun onStop() {
        eventBus.unregister(this)
        super.onStop()
    }

    /**
     * The page shown passed its checks.
     */
    @Subscribe
    fun onEvent(event: SuccessfulValidationEvent) {
        presenter.onPageValidated()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.onSaveState(outState)
    }

    override fun onDestroy() {
        // The view is unbound on every destroy; the presenter's own onDestroy runs only when the
        // activity is finishing, not when it is recreated.
        presenter.unbindView()
        if (isFinishing) {
            presenter.onDestroy()
        }
        super.onDestroy()
    }

    /**
     * The pager and the indicator are set together so they show the same page.
     */
    override fun moveToPage(page: Int) {
        binding.viewPager.currentItem = page
        binding.registrationViewpagerIndicator.indicator.selected = page
    }

    override fun showNextButton() {
        binding.registrationViewpagerIndicator.nextTextView.setText(R.string.button_next)
    }

    override fun showCreateButton() {
        binding.registrationViewpagerIndicator.nextTextView.setText(R.string.button_create)
    }

    /**
     * Hiding the create label means showing next again.
     */
    override fun hideCreateButton() {
        showNextButton()
    }

    override fun showExitButton() {
        binding.registrationViewpagerIndicator.backTextView.setText(R.string.exit)
    }

    override fun hideExitButton() {
        binding.registrationViewpagerIndicator.backTextView.setText(R.string.button_back)
    }

    /**
     * Finishing takes the flow off the back stack, so going back from the confirmation doesn't
     * return to it.
     */
    override fun moveToCompletionPage(firstName: String, emailAddress: String, password: String) {
        ConfirmationActivity.start(this, firstName, emailAddress, password)
        finish()
    }

    override fun getModelProvider(): ModelProvider<PersonalRegistrationModel> = this

    override fun displayRequestError(errorHandler: ApiErrorHandler, response: Response<*>) {
        errorHandler.handleApiError(response, this, null)
    }

    override fun displayGenericError(errorHandler: ApiErrorHandler, throwable: Throwable?) {
        // A null throwable shows nothing.
        throwable?.let { errorHandler.handleError(it, this, null) }
    }

    override fun showProgressDialog() {
        // The tag check keeps a second progress dialog from stacking on the first.
        if (supportFragmentManager.findFragmentByTag(PROGRESS_TAG) == null) {
            ProgressDialogFragment().show(supportFragmentManager, PROGRESS_TAG)
        }
    }

    /**
     * dismissAllowingStateLoss won't throw if state was already saved; with no dialog found,
     * nothing happens.
     */
    override fun hideProgressDialog() {
        (supportFragmentManager.findFragmentByTag(PROGRESS_TAG) as? ProgressDialogFragment)?.dismissAllowingStateLoss()
    }

    override fun showConfirmExitDialog() {
        // Cancel has no listener and only closes the dialog.
        AlertDialog.Builder(this)
            .setTitle(R.string.exit_registration)
            .setMessage(R.string.exit_registration_message)
            .setPositiveButton(R.string.exit) { _, _ -> finish() }
            .setNegativeButton(R.string.button_cancel, null)
            .show()
    }

    override fun showConfirmRegistrationDialog() {
        RegistrationConfirmationDialogFragment().show(supportFragmentManager, CONFIRMATION_TAG)
    }

    /**
     * Called by the terms dialog when the member agrees.
     */
    override fun onAgree() {
        presenter.onAcceptTermsAndConditions()
    }

    companion object {
        private const val PROGRESS_TAG = "registration_progress"
        private const val CONFIRMATION_TAG = "registration_confirmation"

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, PersonalRegistrationActivity::class.java))
        }
    }
}
