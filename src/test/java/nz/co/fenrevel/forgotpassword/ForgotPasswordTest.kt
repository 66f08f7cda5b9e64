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
import nz.co.fenrevel.wrapper.StandInMember
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.Buffer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/**
 * The reset link's new-password step, which no screen test reaches (the link comes by email), as the forgot-password
 * component builds it on the app's client against the stand-in server: the new password is checked before it is sent
 * with the link's token, and a reset that the server refuses (a token that it didn't give) shows its reason.
 */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {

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

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val alertables = DefaultAlertables(GenericErrorMessages(context.getSystemService(ConnectivityManager::class.java)))
    private val sent = mutableListOf<Request>()
    private val repository = ForgotPasswordModule.provideRepository(
        StandInMember(client = OkHttpClient.Builder().addInterceptor { chain -> sent += chain.request(); chain.proceed(chain.request()) }).wrapper,
    )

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

    private fun Request.bodyText() = Buffer().also { body!!.writeTo(it) }.readUtf8()

    @Test
    fun aNewPasswordIsCheckedBeforeItIsSentWithTheTokenAndARefusedResetShowsTheServersReason() {
        val viewModel = ForgotPasswordNewPasswordViewModel(repository, alertables)
        viewModel.provideEmail("member@example.com", "t0ken")

        viewModel.confirm("", "")
        assertEquals(listOf(ValidationError.MissingPassword, ValidationError.MissingPasswordConfirmation), viewModel.viewStateLiveData.value!!.validationErrors)
        viewModel.confirm("secret123", "secret456")
        assertEquals(listOf(ValidationError.MismatchPasswordAndConfirmation), viewModel.viewStateLiveData.value!!.validationErrors)
        assertTrue(sent.isEmpty())

        viewModel.confirm("secret123", "secret123")

        assertEquals("/v1/MyFenreVel/ResetPassword.json", sent.single().url.encodedPath)
        assertEquals("""{"EmailAddress":"member@example.com","Token":"t0ken","NewPassword":"secret123"}""", sent.single().bodyText())
        val event = viewModel.viewEventLiveData.value!!.peekContent() as ForgotPasswordNewPasswordViewEvent.ShowError
        assertEquals("This password reset link is not valid any more", event.error.message(context.resources))
        assertTrue(viewModel.viewStateLiveData.value!!.validationErrors.isEmpty())
    }
}
