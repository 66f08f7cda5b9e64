package nz.co.fenrevel.memberfeedback

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import nz.co.fenrevel.property.feature.app.SingleFragmentActivity
import nz.co.fenrevel.wrapper.StandInMember
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** A member's feedback screen, as the app's root injects it, loading their feedback from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MemberFeedbackScreenTest {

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

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theMembersFeedbackIsListed() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // the member as their profile screen loaded them
        val member = StandInMember(app).wrapper.membershipApi.retrievePublicProfileRx(4000123).blockingFirst().body()!!.member
        val screen = Robolectric.buildActivity(SingleFragmentActivity::class.java, SingleFragmentActivity.getActivityIntent(
            app, MemberFeedbackFragment::class.java, MemberFeedbackFragment.buildIntentBundle(member, null), false)).setup().get()

        var shown = emptyList<String>()
        var waited = 0
        while ("Great buyer" !in shown && waited++ < 300) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            shown = texts(screen.window.decorView)
        }
        assertTrue(shown.toString(), "Great buyer" in shown && "(2 Positive feedback)" in shown && "2 positive" in shown)
    }
}
