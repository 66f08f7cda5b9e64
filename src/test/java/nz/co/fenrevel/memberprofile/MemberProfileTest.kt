/*
 * Drives MemberProfileViewModel against the server that StandInServer starts, through the API
 * client of a StandInMember. Before each test RxJava's io and main-thread schedulers are swapped
 * for trampoline, and after it they are reset. That way init's calls run on the test thread and
 * have posted their results before the assertions read them. The test then asks to blacklist while
 * signed out, signs in, and replays the login result.
 */
package nz.co.fenrevel.memberprofile

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.common.mvp.util.AndroidResourceResolver
import nz.co.fenrevel.memberprofile.api.model.MemberType
import nz.co.fenrevel.memberprofile.ui.MemberProfileViewModel
import nz.co.fenrevel.property.soldsearch.fake
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.StandInMember
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/** A member's public profile through the profile screen's view model and the app's API client at the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MemberProfileTest {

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

    @Before
    fun runRxInPlace() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetRx() {
        // Puts the default schedulers back so later tests in the same JVM don't inherit
        // trampoline.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun aProfileShowsTheMembersFeedbackAndBlacklistingThemAsksForASignInFirst() {
        val member = StandInMember(context)
        val viewModel = MemberProfileViewModel().apply {
            sessionManager = fake<SessionManager>()
            fenreVelWrapper = member.wrapper
        }

        viewModel.init(MemberType.SELLER, 4000123, null, AndroidResourceResolver(context))

        // No API error was posted, so the fields below come from a completed load.
        assertNull(viewModel.onApiError.value)
        assertEquals("kowhai_lane", viewModel.nickname.value)
        assertEquals("Mere", viewModel.firstName.value)
        // The expected percentage agrees with the counts asserted next: 2 positive and 0 negative.
        assertEquals("100.0% positive", viewModel.feedback.value)
        assertEquals(2, viewModel.totalPositive.value)
        assertEquals(0, viewModel.totalNegative.value)

        viewModel.addToBlacklist()
        // Signed out, addToBlacklist posts a loginRequired event instead, carrying the request
        // code that the login result must come back with.
        assertEquals(318, viewModel.loginRequired.value!!.requestCode)
        member.signIn()
        // Before the result is handed back, the first session manager is replaced by one from
        // fake, given isSessionInitialised as true.
        viewModel.sessionManager = fake<SessionManager>("isSessionInitialised" to true)
        viewModel.handleLoginActivityResult(318)
        assertNotNull(viewModel.blacklistSucceeded.value)
    }
}
