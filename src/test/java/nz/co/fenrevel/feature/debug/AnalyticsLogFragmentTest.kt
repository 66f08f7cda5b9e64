/*
 * Logs two events through DebugEventLogger, then shows AnalyticsLogFragment in a bare
 * FragmentActivity and checks that its list puts the later event first, with its parameter value.
 * Each event is logged through a separate logger instance, and the fragment still lists what both
 * logged.
 */
package nz.co.fenrevel.feature.debug

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.eventlogger.DebugEventLogger
import nz.co.fenrevel.feature.debug.ui.AnalyticsLogFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// a plain Application: the app's own start logs its app_start event into the same debug log
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AnalyticsLogFragmentTest {

    /**
     * An empty AnalyticsEvent, used only as each event's origin.
     */
    private val origin = object : AnalyticsEvent {}

    @Test
    fun theLogListsTheLoggedEventsNewestFirstWithTheirParameters() {
        runBlocking {
            DebugEventLogger().track(LoggableEvent("search", mapOf("query" to "3 bedrooms"), origin))
            // A short pause keeps the two events apart in time, so newest-first has one answer.
            Thread.sleep(5)
            DebugEventLogger().track(LoggableEvent("view_listing", mapOf("listing" to "123"), origin))
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, AnalyticsLogFragment()).commitNow()

        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Without a measure and layout pass the list creates no child rows; 1080 by 1920 leaves
        // room for both.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        fun row(index: Int, id: Int) = list.getChildAt(index).findViewById<TextView>(id).text.toString()
        assertEquals("view_listing", row(0, R.id.title_textview))
        // The parameter row shows only the value, not its key.
        assertEquals("123", row(0, R.id.paramater_values_textview))
        assertEquals("search", row(1, R.id.title_textview))
    }
}
