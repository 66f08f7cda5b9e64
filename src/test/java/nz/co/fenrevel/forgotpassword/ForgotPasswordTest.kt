package nz.co.fenrevel.forgotpassword

import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.common.alertables.DefaultAlertables
import nz.co.fenrevel.common.alertables.GenericErrorMessages
import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordState.ValidationError
import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordViewEvent
import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordViewModel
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val alertables = DefaultAlertables(GenericErrorMessages(context.getSystemService(ConnectivityManager::class.java)))
    private var sent: Request? = null

    @Before
    fun runRxInPlace() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetRx() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /** The repository as the forgot-password component builds it, over a client that answers in place of the API. */
    private fun repository(answer: String) = ForgotPasswordModule.provideRepository(
        FenreVelWrapper.Builder(object : Credentials() {
            override val consumerKey = "key"
            override val consumerSecret = "secret"
            override val token: String? = null
            override val tokenSecret: String? = null
        })
            .setClientConfiguration(FenreVelWrapper.ClientConfiguration("Property/1.0", Environment.TEST2H))
            .setClientBuilder(OkHttpClient.Builder().addInterceptor { chain ->
                sent = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(answer.toResponseBody()).build()
            })
            .setAuthService(context, object : AuthServiceAnalytics {
                override fun logEvent(event: AuthServiceAnalytics.Event) = Unit
                override fun logNetworkEvent(event: AuthServiceAnalytics.NetworkEvent) = Unit
                override fun recordException(exception: Throwable) = Unit
            })
            .build()
    )

    private fun Request.bodyText() = Buffer().also { body!!.writeTo(it) }.readUtf8()

    @Test
    fun aNewPasswordIsCheckedBeforeItIsSentWithTheToken() {
        val viewModel = ForgotPasswordNewPasswordViewModel(repository("""{"success":true}"""), alertables)
        viewModel.provideEmail("member@example.com", "t0ken")

        viewModel.confirm("", "")
        assertEquals(listOf(ValidationError.MissingPassword, ValidationError.MissingPasswordConfirmation), viewModel.viewStateLiveData.value!!.validationErrors)
        viewModel.confirm("secret1", "secret2")
        assertEquals(listOf(ValidationError.MismatchPasswordAndConfirmation), viewModel.viewStateLiveData.value!!.validationErrors)
        assertNull(sent)

        viewModel.confirm("secret1", "secret1")

        assertEquals("https://api.test2h.market.example/v1/MyFenreVel/ResetPassword.json", sent!!.url.toString())
        assertEquals("""{"EmailAddress":"member@example.com","Token":"t0ken","NewPassword":"secret1"}""", sent!!.bodyText())
        assertEquals(ForgotPasswordNewPasswordViewEvent.FinishScreen("member@example.com", "secret1"), viewModel.viewEventLiveData.value!!.peekContent())
    }

    @Test
    fun aRefusedResetShowsTheServersReason() {
        val viewModel = ForgotPasswordNewPasswordViewModel(repository("""{"success":false,"Description":"This link has expired"}"""), alertables)
        viewModel.provideEmail("member@example.com", "old")

        viewModel.confirm("secret1", "secret1")

        val event = viewModel.viewEventLiveData.value!!.peekContent() as ForgotPasswordNewPasswordViewEvent.ShowError
        assertEquals("This link has expired", event.error.message(context.resources))
        assertTrue(viewModel.viewStateLiveData.value!!.validationErrors.isEmpty())
    }
}
