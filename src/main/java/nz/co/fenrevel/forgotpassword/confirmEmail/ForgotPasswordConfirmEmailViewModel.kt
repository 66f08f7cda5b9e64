/*
 * Keeps the confirm-email screen's model state in a Store that starts from the default state. It
 * passes that store and stateMapper to ScaffoldStoreViewModelDelegate and forwards every interface
 * member to the delegate. Callers feed in the submitted email and the logged-in flag through the
 * two provide methods, and each call sends exactly one event into the store, where the state's
 * reduce applies it.
 */
package nz.co.fenrevel.forgotpassword.confirmEmail

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import nz.co.fenrevel.forgotpassword.R
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.scaffoldx.livedata.Event

class ForgotPasswordConfirmEmailViewModel : ViewModel(),
        ScaffoldStoreViewModel<
                ForgotPasswordConfirmEmailState,
                ForgotPasswordConfirmEmailEvent,
                ForgotPasswordConfirmEmailViewState,
                ForgotPasswordConfirmEmailViewEvent> {
    companion object {
        /**
         * Turns model state into view state. The subtitle is left as a function of Resources, so
         * the submitted email is formatted into the string only when resources are supplied. The
         * login button shows only when the user is not logged in; for example, isLoggedIn false
         * gives showLoginButton true.
         */
        fun stateMapper(
                modelState: ForgotPasswordConfirmEmailState
        ) = ForgotPasswordConfirmEmailViewState(
                subtitleText = { it.getString(R.string.forgot_password_confirm_email_subtitle_format_string, modelState.submittedEmail) },
                showLoginButton = !modelState.isLoggedIn
        )
    }

    /**
     * The store starts from the default state, an empty email and isLoggedIn false, until the
     * provide methods send events.
     */
    private val delegate = ScaffoldStoreViewModelDelegate<ForgotPasswordConfirmEmailState, ForgotPasswordConfirmEmailEvent, ForgotPasswordConfirmEmailViewState, ForgotPasswordConfirmEmailViewEvent>(
            Store(ForgotPasswordConfirmEmailState()),
            ::stateMapper
    )

    override val store: Store<ForgotPasswordConfirmEmailState, ForgotPasswordConfirmEmailEvent>
        get() = delegate.store
    override val viewEventLiveData: LiveData<Event<ForgotPasswordConfirmEmailViewEvent>>
        get() = delegate.viewEventLiveData
    override val viewStateStatefulLiveData: LiveData<Pair<ForgotPasswordConfirmEmailViewState, ForgotPasswordConfirmEmailViewState>>
        get() = delegate.viewStateStatefulLiveData
    override val viewStateLiveData: LiveData<ForgotPasswordConfirmEmailViewState>
        get() = delegate.viewStateLiveData

    override fun sendViewEvent(event: ForgotPasswordConfirmEmailViewEvent) = delegate.sendViewEvent(event)

    override fun setStateMapper(mapper: (ForgotPasswordConfirmEmailState) -> ForgotPasswordConfirmEmailViewState) = delegate.setStateMapper(mapper)

    /**
     * Sends SetSubmittedEmail, whose value the state mapper formats into the subtitle.
     */
    fun provideSuggestedEmail(email: String) = store.send(ForgotPasswordConfirmEmailEvent.SetSubmittedEmail(email))

    /**
     * Sends SetIsLoggedIn, which decides whether the state mapper shows the login button.
     */
    fun provideIsLoggedIn(isLoggedIn: Boolean) = store.send(ForgotPasswordConfirmEmailEvent.SetIsLoggedIn(isLoggedIn))
}
