package nz.co.fenrevel.common.registration.basicprofile

import android.content.Context
import androidx.test.core.app.ApplicationProvider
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
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics
import nz.co.fenrevel.wrapper.network.Credentials
import nz.co.fenrevel.wrapper.network.Environment
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CreateBasicProfileViewModelTest {

    private val sent = mutableListOf<Request>()
    private val tracked = mutableListOf<AnalyticsEvent>()
    private val instrumented = mutableListOf<InstrumentationEvent>()

    /** The view model as the registration component builds it, over a client that answers in place of the API. */
    private fun viewModel(vararg answers: Pair<String, Pair<Int, String>>): CreateBasicProfileViewModel {
        val replies = answers.toMap()
        val wrapper = FenreVelWrapper.Builder(object : Credentials() {
            override val consumerKey = "key"
            override val consumerSecret = "secret"
            override val token: String? = null
            override val tokenSecret: String? = null
        })
            .setClientConfiguration(FenreVelWrapper.ClientConfiguration("Property/1.0", Environment.TEST2H))
            .setClientBuilder(OkHttpClient.Builder().addInterceptor { chain ->
                sent += chain.request()
                val (code, body) = replies.getValue(chain.request().url.encodedPath)
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("reply")
                    .body(body.toResponseBody()).build()
            })
            .setAuthService(ApplicationProvider.getApplicationContext<Context>(), object : AuthServiceAnalytics {
                override fun logEvent(event: AuthServiceAnalytics.Event) = Unit
                override fun logNetworkEvent(event: AuthServiceAnalytics.NetworkEvent) = Unit
                override fun recordException(exception: Throwable) = Unit
            })
            .build()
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

    private fun CreateBasicProfileViewModel.awaitState(done: (CreateBasicProfileState) -> Boolean) =
        runBlocking { withTimeout(5_000) { stateFlow.first(done) } }

    private fun Request.bodyText() = Buffer().also { body!!.writeTo(it) }.readUtf8()

    @Test
    fun anAvailableEmailLeadsToTheNameStepAndAFilledInProfileIsCreated() {
        val viewModel = viewModel(
            "/v1/member/email/availabilitycheck.json" to (200 to """{"IsEmailAvailable":true}"""),
            "/v1/Member/CreateBasic.json" to (200 to """{"NewMemberId":7,"success":true}"""),
        )
        viewModel.onEmailEntered(" sam@example.com ")
        viewModel.onNextPressed(BasicProfileSteps.EMAIL)

        val named = viewModel.awaitState { it.step == BasicProfileSteps.NAME }
        assertEquals(ProfileDataEntered(BasicProfileSteps.NAME), named.event)
        assertTrue(sent.single().bodyText().contains("sam@example.com"))
        assertTrue(RegistrationInteractions(RegistrationEventAction.AccountEnabled) in tracked)

        viewModel.onFirstNameEntered("Sam ")
        viewModel.onLastNameEntered("Lee")
        viewModel.onPasswordEntered(" secret123 ")
        viewModel.createBasicMember("token-1", BasicProfileSteps.VERIFY)

        val created = viewModel.awaitState { it.step == BasicProfileSteps.VERIFY }
        assertFalse(created.errorEvent)
        // every field is sent trimmed, with the verification token
        val body = sent.last().bodyText()
        listOf(""""EmailAddress":"sam@example.com"""", """"Password":"secret123"""", """"FirstName":"Sam"""",
            """"LastName":"Lee"""", """"VerificationToken":"token-1"""").forEach { assertTrue(body, body.contains(it)) }
        assertTrue(InstrumentationEvent.Registration.BasicSignupSuccess in instrumented)
    }

    @Test
    fun aTakenEmailStaysOnTheEmailStepAndAnErrorBodyIsShown() {
        val viewModel = viewModel(
            "/v1/member/email/availabilitycheck.json" to (200 to """{"IsEmailAvailable":false}"""),
            "/v1/Member/CreateBasic.json" to (400 to """{"Error":{"UserDescription":"Password too weak"},"ErrorDescription":"Bad request"}"""),
        )
        viewModel.onEmailEntered("sam@example.com")
        viewModel.onNextPressed(BasicProfileSteps.EMAIL)

        val taken = viewModel.awaitState { !it.emailState.emailEverEntered }
        assertEquals(BasicProfileSteps.EMAIL, taken.step)
        assertFalse(taken.emailState.emailAddressLoading)

        viewModel.onFirstNameEntered("Sam")
        viewModel.onLastNameEntered("Lee")
        viewModel.onPasswordEntered("password1")
        viewModel.createBasicMember("token-1", BasicProfileSteps.VERIFY)

        // the member's own description wins over the general one
        val failed = viewModel.awaitState { it.errorEvent }
        assertEquals("Password too weak", failed.errorMessage)
        assertEquals(BasicProfileSteps.EMAIL, failed.step)
        assertTrue(InstrumentationEvent.Registration.BasicSignupFailed in instrumented)
    }
}
