/*
 * Runs a multi-step sign-up flow (email, name, password) by holding one immutable
 * CreateBasicProfileState and replacing it through setState copies. Input callbacks only store
 * text. onNextPressed decides, per step, whether to advance at once, check the email first, or
 * fetch a reCAPTCHA token and then create the member. Repository calls go through execute on
 * ioDispatcher, and each Async result is reduced into loading flags, step, event and error fields.
 * One-shot UI actions such as dismissing, logging in or opening links are signalled by writing the
 * event field.
 */
package nz.co.fenrevel.common.registration.basicprofile.presentation

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.Lazy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.registration.analytics.RegistrationEventAction
import nz.co.fenrevel.common.registration.analytics.RegistrationEvents.RegistrationInteractions
import nz.co.fenrevel.common.registration.data.RegistrationRepository
import nz.co.fenrevel.common.registration.data.toErrorDescription
import nz.co.fenrevel.common.registration.recaptcha.RecaptchaClientHandler
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider
import nz.co.fenrevel.instrumentation.api.events.InstrumentationEvent
import nz.co.fenrevel.wrapper.model.membership.CreateBasicMembershipRequest

/**
 * Starts with loading false. Every other state field keeps the default given by
 * CreateBasicProfileState.
 */
@Instrumented
class CreateBasicProfileViewModel(
    private val registrationRepository: RegistrationRepository,
    private val recaptchaHandler: RecaptchaClientHandler,
    private val analytics: Analytics,
    private val instrumentationProvider: InstrumentationProvider,
    private val ioDispatcher: CoroutineDispatcher
) : ChassisViewModel<CreateBasicProfileState>(CreateBasicProfileState(loading = false)) {

    /**
     * Logs the start of sign-up, starts initialising the reCAPTCHA client through the same handler
     * that later retrieves tokens, and sets ViewResetEvent.
     */
    internal fun onViewOpened(application: Application) {

        analytics.track(RegistrationInteractions(RegistrationEventAction.WhatIsYourEmailAddress))
        instrumentationProvider.track(InstrumentationEvent.Registration.BasicSignupStarted)

        // The reducer returns this for every Async result, so a failed initialisation leaves no
        // trace in state.
        suspend {
            recaptchaHandler.initClient(application)
        }.execute { this }

        setState { copy(event = ViewResetEvent) }
    }

    fun backPress() {
        // A null step stays null here, but the event is still reset.
        setState {
            copy(
                step = step?.backStep(),
                event = ViewResetEvent
            )
        }
    }

    fun dismiss() {
        setState { copy(event = DismissCreate) }
    }

    fun login() {
        setState { copy(event = LoginClicked) }
    }

    fun onEmailEntered(emailBit: String) {
        // emailEverEntered becomes true on any typed text. checkEmailAvailability sets it back to
        // false when the email is taken or the check fails.
        setState {
            copy(
                emailState = emailState.copy(emailAddress = emailBit, emailEverEntered = true)
            )
        }
    }

    /**
     * Names and password are stored as typed. Trimming happens only when createBasicMember builds
     * the request.
     */
    fun onFirstNameEntered(nameBit: String) {
        setState { copy(firstName = nameBit) }
    }

    fun onLastNameEntered(nameBit: String) {
        setState { copy(lastName = nameBit) }
    }

    fun onPasswordEntered(passBit: String) {
        setState { copy(password = passBit) }
    }

    fun openPrivacyUrl() {
        setState { copy(event = OpenPrivacyPolicyUrl) }
    }

    fun openTermsUrl() {
        setState { copy(event = OpenTermsUrl) }
    }

    /**
     * steps is the step currently shown. For NAME, Next advances straight away. EMAIL waits for
     * the availability check, and PASSWORD waits for the token and the create call. Any other step
     * ignores the press.
     */
    fun onNextPressed(steps: BasicProfileSteps) {

        val nextStep = steps.nextStep()
        when (steps) {
            BasicProfileSteps.EMAIL -> {
                withState {
                    with(emailState.emailAddress) {
                        // With no email typed, the check is skipped and Next does nothing.
                        if (this != null) {
                            checkEmailAvailability(this)
                        }
                    }
                }
            }
            BasicProfileSteps.NAME -> {

                // This event is tracked on leaving the name step, just before the password step is
                // shown.
                analytics.track(RegistrationInteractions(RegistrationEventAction.CreateAPassword))

                setState {
                    copy(
                        step = nextStep,
                        event = ProfileDataEntered(nextStep)
                    )
                }
            }
            BasicProfileSteps.PASSWORD -> {
                // A null next step means there is nowhere to go, so no token is requested.
                if (nextStep != null) {
                    retrieveReCaptchaToken(nextStep)
                }
            }
            else -> {
            }
        }
    }

    /**
     * The reducer maps each Async phase into emailState. Loading sets emailAddressLoading, and
     * every Success or Error clears it again.
     */
    private fun checkEmailAvailability(email: String) {

        suspend {
            registrationRepository.isEmailAvailable(email)
        }.execute(
            dispatcher = ioDispatcher
        ) {

            when (val reaction = it) {
                is Async.Success -> {

                    // This event is tracked on every successful response, including one that
                    // reports the email as taken.
                    analytics.track(RegistrationInteractions(RegistrationEventAction.WhatIsYourName))

                    // The next step is derived again here rather than passed in, so it always
                    // follows EMAIL.
                    val nextStep = BasicProfileSteps.EMAIL.nextStep()
                    val response = reaction.invoke()

                    // An available email advances the step and emits ProfileDataEntered. Otherwise
                    // the user stays on EMAIL with emailEverEntered false.
                    if (response.isEmailAvailable) {

                        analytics.track(RegistrationInteractions(RegistrationEventAction.AccountEnabled))

                        copy(
                            step = nextStep,
                            event = ProfileDataEntered(nextStep),
                            emailState = emailState.copy(
                                emailAddressLoading = false,
                                emailEverEntered = true
                            )
                        )
                    } else {
                        copy(
                            emailState = emailState.copy(
                                emailAddressLoading = false,
                                emailEverEntered = false
                            )
                        )
                    }
                }
                is Async.Error -> {
                    copy(
                        emailState = emailState.copy(
                            emailAddressLoading = false,
                            emailEverEntered = false
                        )
                    )
                }
                is Async.Loading -> {
                    copy(
                        emailState = emailState.copy(
                            emailAddressLoading = true
                        )
                    )
                }
                else -> {
                    this
                }
            }
        }
    }

    /**
     * Clears any earlier error and shows loading before the token request. If the coroutine
     * throws, the handler below turns off loading and exposes the exception message.
     */
    private fun retrieveReCaptchaToken(nextStep: BasicProfileSteps) {

        setState {
            copy(
                recaptchaLoading = true,
                errorMessage = null,
                errorEvent = false
            )
        }

        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            setState {
                copy(
                    recaptchaLoading = false,
                    errorMessage = exception.message,
                    errorEvent = true
                )
            }
        }

        viewModelScope.launch(ioDispatcher + exceptionHandler) {

            // The verification token is used straight away to create the member
            recaptchaHandler.retrieveReCaptchaVerification {
                // Loading is turned off before creation starts. The create call's Loading phase
                // then turns it back on.
                setState { copy(recaptchaLoading = false) }
                createBasicMember(it, nextStep)
            }
        }
    }

    internal fun createBasicMember(token: String, nextStep: BasicProfileSteps) {

        withState {

            // Values are read from a withState snapshot, so edits made after this point are not
            // included in the request.
            if (emailState.emailAddress != null
                && password != null
                && firstName != null
                && lastName != null
            ) {

                with(
                    CreateBasicMembershipRequest(
                        emailAddress = emailState.emailAddress.trim(),
                        password = password.trim(),
                        firstName = firstName.trim(),
                        lastName = lastName.trim(),
                        verificationToken = token
                    )
                ) {
                    suspend {
                        registrationRepository.createBasicMembership(this)
                    }.execute(
                        dispatcher = ioDispatcher
                    ) { async ->
                        when (async) {
                            is Async.Success -> {

                                // A response carrying an error body is treated as a failure even
                                // when the request itself succeeded.
                                val body = async.invoke()
                                // An error body takes priority. If toErrorDescription yields text,
                                // that text becomes errorMessage, whatever the status.
                                val errorJson = body.errorBody()?.toErrorDescription()

                                if (errorJson != null) {
                                    instrumentationProvider.track(InstrumentationEvent.Registration.BasicSignupFailed)
                                    copy(
                                        recaptchaLoading = false,
                                        errorEvent = true,
                                        errorMessage = errorJson
                                    )
                                } else {
                                    // A missing body skips both branches. The elvis fallback
                                    // clears loading without an error, so the step does not
                                    // change.
                                    body.body()?.let {
                                        // Success needs both a non-null body and a successful
                                        // response. Only then do the analytics and success events
                                        // fire and the step advances.
                                        if (body.isSuccessful) {

                                            analytics.track(
                                                RegistrationInteractions(
                                                    RegistrationEventAction.BasicRegistrationComplete
                                                )
                                            )

                                            instrumentationProvider.track(InstrumentationEvent.Registration.BasicSignupSuccess)

                                            copy(
                                                recaptchaLoading = false,
                                                event = ProfileDataEntered(nextStep),
                                                step = nextStep
                                            )
                                        } else {
                                            instrumentationProvider.track(InstrumentationEvent.Registration.BasicSignupFailed)
                                            // The message comes from the parsed body's description
                                            // field rather than from the error body.
                                            copy(recaptchaLoading = false, errorEvent = true, errorMessage = it.description)
                                        }
                                    } ?: copy(recaptchaLoading = false, errorEvent = false)
                                }
                            }
                            is Async.Error -> {
                                // A thrown failure, such as a network error, is tracked separately
                                // from a failure reported in the response.
                                instrumentationProvider.track(InstrumentationEvent.Registration.BasicSignupAsyncError)
                                copy(
                                    recaptchaLoading = false,
                                    errorEvent = true,
                                    errorMessage = async.error.message
                                )
                            }
                            is Async.Loading -> {
                                // Keeps the same loading flag used for the token phase, so one
                                // indicator covers both token retrieval and creation.
                                copy(recaptchaLoading = true)
                            }
                            else -> {
                                this
                            }
                        }
                    }
                }
            } else {
                // Missing fields end the flow silently: loading is cleared and no error is raised.
                setState { copy(recaptchaLoading = false, errorEvent = false) }
            }
        }
    }

    /**
     * Returns the instance held by the Lazy provider whatever modelClass is asked for. The
     * unchecked cast only holds when callers request this view model type.
     */
    @Instrumented
    class Factory(
        private val viewModel: Lazy<CreateBasicProfileViewModel>
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return viewModel.get() as T
        }
    }
}
