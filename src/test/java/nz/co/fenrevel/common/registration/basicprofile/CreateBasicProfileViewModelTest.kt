/*
 * Checks the basic-profile sign-up view model against StandInServer, built with a real
 * RegistrationRepository and RecaptchaClientHandler, all on Dispatchers.Unconfined so launched
 * work starts on the calling thread. An OkHttp interceptor stores every outgoing request in sent,
 * and the analytics and instrumentation events are collected into lists, so each test can assert
 * both what went over the wire and what was tracked. awaitState blocks until the view model's
 * state matches a condition. One test follows an accepted email through to the verify step. The
 * other takes a registered email to a refusal.
 */
package nz.co.fenrevel.common.registration.basicprofile

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.registration.analytics.RegistrationEventAction
import nz.co.fenrevel.common.registration.analytics.RegistrationEvents.RegistrationInteractions
import nz.co.fenrevel.common.registration.basicprofile.presentation.BasicProfileSteps
import nz.co.fenrevel.common.registration.basicprofile.presentation.CreateBasicProfileState
import nz.co.fenrevel.common.registration.basicprofile.presentation.CreateBasicProfileViewModel
import nz.co.fenrevel.common.registration.basicprofile.presentation.ProfileDataEntered
import nz.co.fenrevel.common.registration.data.RegistrationRepository
import nz.co.fenrevel.common.registration.recaptcha.RecaptchaClientHandler
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider
import nz.co.fenrevel.instrumentation.api.events.InstrumentationEvent
import nz.co.fenrevel.wrapper.StandInMember
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.Buffer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/**
 * The basic-profile sign-up, which opens only with a config switch that is off by default (README), as the
 * registration component builds it on the app's client against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class CreateBasicProfileViewModelTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInServer.start(0)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    /**
     * These lists belong to the test instance, and JUnit creates a new instance per test, so they
     * start empty in every test.
     */
    private val sent = mutableListOf<Request>()
    private val tracked = mutableListOf<AnalyticsEvent>()
    private val instrumented = mutableListOf<InstrumentationEvent>()

    /** The view model as the registration component builds it. */
    private fun viewModel(): CreateBasicProfileViewModel {
        // The interceptor stores the request before proceeding, so a request is recorded even when
        // its call fails.
        val wrapper = StandInMember(client = OkHttpClient.Builder().addInterceptor { chain -> sent += chain.request(); chain.proceed(chain.request()) }).wrapper
        // The RecaptchaClientHandler and the view model share this one instrumentation, and only
        // track calls are kept.
        val instrumentation = object : InstrumentationProvider {
            override fun start() = Unit
            override fun track(event: InstrumentationEvent) {
                instrumented += event
            }
            override fun recordError(message: String, tag: String, throwable: Throwable?, attributes: Map<String, Any?>) = Unit
            override fun setAttribute(key: String, value: String) = Unit
        }
        return CreateBasicProfileViewModel(
            RegistrationRepository(wrapper, Dispatchers.Unconfined),
            RecaptchaClientHandler("site-key", instrumentation, Dispatchers.Unconfined),
            object : Analytics {
                override fun track(event: AnalyticsEvent) {
                    tracked += event
                }
            },
            instrumentation,
            Dispatchers.Unconfined,
        )
    }

    /**
     * Returns the first state from stateFlow that passes done. withTimeout throws after 5,000 ms
     * if no state does.
     */
    private fun CreateBasicProfileViewModel.awaitState(done: (CreateBasicProfileState) -> Boolean) =
        runBlocking { withTimeout(5_000) { stateFlow.first(done) } }

    /**
     * Copies the request body into an okio Buffer and reads it as UTF-8. A request without a body
     * throws on body!!.
     */
    private fun Request.bodyText() = Buffer().also { body!!.writeTo(it) }.readUtf8()

    @Test
    fun anAvailableEmailLeadsToTheNameStepAndAFilledInProfileIsCreated() {
        val viewModel = viewModel()
        viewModel.onEmailEntered(" sam@example.com ")
        viewModel.onNextPressed(BasicProfileSteps.EMAIL)

        val named = viewModel.awaitState { it.step == BasicProfileSteps.NAME }
        assertEquals(ProfileDataEntered(BasicProfileSteps.NAME), named.event)
        // single() requires exactly one request so far, the email check. Clearing sent afterwards
        // leaves only the creation requests for the lookup below.
        assertTrue(sent.single().bodyText().contains("sam@example.com"))
        sent.clear()
        // An accepted email also tracks the AccountEnabled interaction.
        assertTrue(RegistrationInteractions(RegistrationEventAction.AccountEnabled) in tracked)

        viewModel.onFirstNameEntered("Sam ")
        viewModel.onLastNameEntered("Lee")
        viewModel.onPasswordEntered(" secret123 ")
        viewModel.createBasicMember("token-1", BasicProfileSteps.VERIFY)

        val created = viewModel.awaitState { it.step == BasicProfileSteps.VERIFY }
        assertFalse(created.errorEvent)
        // every field is sent trimmed, with the verification token
        val body = sent.single { it.url.encodedPath.endsWith("CreateBasic.json") }.bodyText()
        // Raw strings keep the JSON quotes, so each entry matches a key and its value together.
        // The password typed as " secret123 " must appear as "secret123".
        listOf(""""EmailAddress":"sam@example.com"""", """"Password":"secret123"""", """"FirstName":"Sam"""",
            """"LastName":"Lee"""", """"VerificationToken":"token-1"""").forEach { assertTrue(body, body.contains(it)) }
        assertTrue(InstrumentationEvent.Registration.BasicSignupSuccess in instrumented)
    }

    @Test
    fun aTakenEmailStaysOnTheEmailStepAndARefusalIsShown() {
        val viewModel = viewModel()
        // the data file's member's
        viewModel.onEmailEntered("member@example.com")
        viewModel.onNextPressed(BasicProfileSteps.EMAIL)

        // The refusal is awaited as emailEverEntered turning false. The step stays EMAIL, and
        // loading is off once the check is done.
        val taken = viewModel.awaitState { !it.emailState.emailEverEntered }
        assertEquals(BasicProfileSteps.EMAIL, taken.step)
        assertFalse(taken.emailState.emailAddressLoading)

        viewModel.onFirstNameEntered("Sam")
        viewModel.onLastNameEntered("Lee")
        viewModel.onPasswordEntered("password1")
        // Creation is still attempted with the refused address, so the server's own refusal
        // reaches the state.
        viewModel.createBasicMember("token-1", BasicProfileSteps.VERIFY)

        val failed = viewModel.awaitState { it.errorEvent }
        // The error message quotes the address the server refused, and the step goes back to
        // EMAIL.
        assertEquals("There is already a member with the email member@example.com", failed.errorMessage)
        assertEquals(BasicProfileSteps.EMAIL, failed.step)
        assertTrue(InstrumentationEvent.Registration.BasicSignupFailed in instrumented)
    }
}
