/*
 * Screen model for choosing a new password after a reset: confirm validates the two password
 * fields and then calls the repository with the email and token held in the store state. All state
 * and view events pass through a delegate that wraps the Store and maps model state to view state
 * with stateMapper. Network results come back on the main thread and are turned into either a
 * FinishScreen or a ShowError view event, with the loading state set on either side of the
 * request.
 */
package nz.co.fenrevel.forgotpassword.newPassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlin.Pair

import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.forgotpassword.ForgotPasswordRepository
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.scaffoldx.livedata.Event

@Instrumented
internal class ForgotPasswordNewPasswordViewModel(
    private val forgotPasswordRepository: ForgotPasswordRepository,
    private val alertables: Alertables
) : ViewModel(), ScaffoldStoreViewModel<ForgotPasswordNewPasswordState, ForgotPasswordNewPasswordEvent,
        ForgotPasswordNewPasswordViewState, ForgotPasswordNewPasswordViewEvent> {

    /**
     * Every override below forwards to this delegate, so the Store and the LiveData the view
     * observes share one source.
     */
    private val delegate = ScaffoldStoreViewModelDelegate<ForgotPasswordNewPasswordState, ForgotPasswordNewPasswordEvent, ForgotPasswordNewPasswordViewState, ForgotPasswordNewPasswordViewEvent>(
        Store(
            initialState = ForgotPasswordNewPasswordState("", "", false)
        ),
        ::stateMapper
    )
    /**
     * Holds the updatePassword subscription started by each confirm call.
     */
    private var compositeDisposable = CompositeDisposable()

    /**
     * This is the only method here that sends ProvideEmailAndToken to the store.
     */
    fun provideEmail(email: String, token: String) {
        store.send(ForgotPasswordNewPasswordEvent.ProvideEmailAndToken(email, token))
    }

    /**
     * Email and token are read from the store state when this runs, so any ProvideEmailAndToken
     * event must already have been sent for the request to use it.
     */
    fun confirm(newPassword: String?, confirmPassword: String?) {
        val email = store.state.email
        val token = store.state.token

        val validationErrors = mutableListOf<ForgotPasswordNewPasswordState.ValidationError>()

        // The checks add up rather than stop early: new "abc" with a null confirmation gives
        // MissingPasswordConfirmation and MismatchPasswordAndConfirmation. Two nulls give both
        // missing errors and no mismatch, because null equals null.
        if (newPassword.isNullOrEmpty()) {
            validationErrors.add(ForgotPasswordNewPasswordState.ValidationError.MissingPassword)
        }

        if (confirmPassword.isNullOrEmpty()) {
            validationErrors.add(ForgotPasswordNewPasswordState.ValidationError.MissingPasswordConfirmation)
        }

        if (confirmPassword != newPassword) {
            validationErrors.add(ForgotPasswordNewPasswordState.ValidationError.MismatchPasswordAndConfirmation)
        }

        // Sent even when the list is empty, so the state receives the outcome of every confirm
        // call, including one that passes.
        store.send(ForgotPasswordNewPasswordEvent.SetValidationErrors(validationErrors))
        if (validationErrors.isNotEmpty()) return

        // Only reached when every check passed, which guarantees newPassword is non-empty and
        // makes the non-null assertion below hold.
        store.send(ForgotPasswordNewPasswordEvent.StartLoading)
        compositeDisposable.add(
            forgotPasswordRepository.updatePassword(email, token, newPassword!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Loading stops before the outcome is judged, on both the success and the
                        // error path.
                        store.send(ForgotPasswordNewPasswordEvent.StopLoading)
                        // Success needs both an HTTP success and a body flag; a 2xx reply whose
                        // body reports failure still ends up in ShowError.
                        if (it.isSuccessful && it.body()!!.isSuccess) {
                            sendViewEvent(
                                ForgotPasswordNewPasswordViewEvent.FinishScreen(
                                    email,
                                    newPassword
                                )
                            )
                        } else {
                            sendViewEvent(ForgotPasswordNewPasswordViewEvent.ShowError(alertables.fromResponse(it)))
                        }
                    },
                    {
                        store.send(ForgotPasswordNewPasswordEvent.StopLoading)
                        // Transport failures, as opposed to unsuccessful replies, are turned into
                        // an alert from the throwable.
                        sendViewEvent(ForgotPasswordNewPasswordViewEvent.ShowError(alertables.fromThrowable(it)))
                    }
                )
        )
    }

    override val store: Store<ForgotPasswordNewPasswordState, ForgotPasswordNewPasswordEvent>
        get() = delegate.store

    override val viewEventLiveData: LiveData<Event<ForgotPasswordNewPasswordViewEvent>>
        get() = delegate.viewEventLiveData

    override val viewStateStatefulLiveData: LiveData<Pair<ForgotPasswordNewPasswordViewState, ForgotPasswordNewPasswordViewState>>
        get() = delegate.viewStateStatefulLiveData

    override val viewStateLiveData: LiveData<ForgotPasswordNewPasswordViewState>
        get() = delegate.viewStateLiveData

    override fun sendViewEvent(event: ForgotPasswordNewPasswordViewEvent) {
        delegate.sendViewEvent(event)
    }

    override fun setStateMapper(mapper: (ForgotPasswordNewPasswordState) -> ForgotPasswordNewPasswordViewState) = delegate.setStateMapper(mapper)

    companion object {
        // Only isLoading and validationErrors reach the view; email and token stay in model state.
        fun stateMapper(modelState: ForgotPasswordNewPasswordState): ForgotPasswordNewPasswordViewState {
            return ForgotPasswordNewPasswordViewState(
                modelState.isLoading,
                modelState.validationErrors
            )
        }
    }
}
