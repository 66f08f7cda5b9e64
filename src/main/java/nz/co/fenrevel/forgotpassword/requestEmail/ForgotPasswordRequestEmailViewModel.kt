/*
 * Drives the screen where a user asks for a password reset email, keeping its state in a Store
 * that starts as an empty ForgotPasswordRequestEmailState. The delegate maps that state to view
 * state through stateMapper and carries view events out through sendViewEvent. confirm drops
 * repeat calls while loading and stops on an empty email. Otherwise it turns loading on, calls the
 * repository on the IO scheduler, and on the main thread turns loading off before emitting
 * FinishScreen or ShowError.
 */
package nz.co.fenrevel.forgotpassword.requestEmail

import androidx.lifecycle.ViewModel

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.forgotpassword.ForgotPasswordRepository
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate

@Instrumented
class ForgotPasswordRequestEmailViewModel(
        private val forgotPasswordRepository: ForgotPasswordRepository,
        private val alertables: Alertables
) : ViewModel(),
    ScaffoldStoreViewModel<ForgotPasswordRequestEmailState, ForgotPasswordRequestEmailEvent, ForgotPasswordRequestEmailViewState, ForgotPasswordRequestEmailViewEvent> by ScaffoldStoreViewModelDelegate(
        store = Store(initialState = ForgotPasswordRequestEmailState()),
        stateMapper = ForgotPasswordRequestEmailViewModel.Companion::stateMapper
    ) {

    private var compositeDisposable = CompositeDisposable()

    /**
     * Passes the email through as an event, and null is accepted, so the reducer decides what a
     * missing suggestion means.
     */
    fun provideSuggestedEmail(email: String?) {
        store.send(ForgotPasswordRequestEmailEvent.ProvideSuggestedEmail(email))
    }

    fun confirm(email: String?) {
        // Returns early while the store reports loading, so repeated taps don't start overlapping
        // requests.
        if (store.state.isLoading) {
            return
        }

        // Null and "" both send SetEmailMissing; a blank string such as " " is not caught here and
        // is submitted.
        if (email.isNullOrEmpty()) {
            store.send(ForgotPasswordRequestEmailEvent.SetEmailMissing)
            return
        }

        // StartLoading is sent before the request is built, so the loading check above can block a
        // second call made while this one is in flight.
        store.send(ForgotPasswordRequestEmailEvent.StartLoading)
        val disposable = forgotPasswordRepository.requestPasswordResetEmail(email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                store.send(ForgotPasswordRequestEmailEvent.StopLoading)

                // Success needs both an HTTP success code and isSuccess in the body; the !!
                // assumes any successful response carries a body.
                if (response.isSuccessful && response.body()!!.isSuccess) {
                    sendViewEvent(ForgotPasswordRequestEmailViewEvent.FinishScreen(email))
                } else {
                    sendViewEvent(
                        ForgotPasswordRequestEmailViewEvent.ShowError(
                            alertables.fromResponse(
                                response
                            )
                        )
                    )
                }
            }, { throwable ->
                store.send(ForgotPasswordRequestEmailEvent.StopLoading)
                // A network or parsing failure ends up here; loading is turned off first, as in
                // the success path, so the screen never keeps its loading state after an error.
                sendViewEvent(
                    ForgotPasswordRequestEmailViewEvent.ShowError(
                        alertables.fromThrowable(
                            throwable
                        )
                    )
                )
            })

        compositeDisposable.add(disposable)
    }

    companion object {
        /**
         * Passed to the delegate as the view-state mapper; besides copying fields it renames
         * isMissingEmail to showMissingEmailError.
         */
        internal fun stateMapper(modelState: ForgotPasswordRequestEmailState) =
                ForgotPasswordRequestEmailViewState(
                        suggestedEmail = modelState.suggestedEmail,
                        isLoading = modelState.isLoading,
                        showMissingEmailError = modelState.isMissingEmail
                )
    }
}
