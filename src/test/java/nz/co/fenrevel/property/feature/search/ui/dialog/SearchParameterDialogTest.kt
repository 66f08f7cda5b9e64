/*
 * Shows SearchParameterDialog for a bedrooms parameter in an empty FragmentActivity and checks the
 * selection it posts on EventBus's default bus. A subscriber collects
 * SearchParameterSelectedEvents while the dialog is up. The test taps one option in the
 * MaterialDialog's RecyclerView, then taps OK.
 */
package nz.co.fenrevel.property.feature.search.ui.dialog

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import nz.co.fenrevel.property.feature.search.model.SearchParameterInfo
import nz.co.fenrevel.property.feature.search.ui.event.SearchParameterSelectedEvent
import nz.co.fenrevel.propertysearch.api.model.SearchTypeResidentialSale
import nz.co.fenrevel.wrapper.model.AttributeOption
import nz.co.fenrevel.wrapper.model.SearchParameter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchParameterDialogTest {

    class Subscriber {
        val events = mutableListOf<SearchParameterSelectedEvent>()

        @Subscribe
        fun onSelected(event: SearchParameterSelectedEvent) {
            events += event
        }
    }

    @Test
    fun theOptionTappedInTheMaterialDialogListIsPostedOnOk() {
        val parameter = SearchParameter.Builder(SearchParameter.Type.STRING, "bedrooms", "Bedrooms").build()
        parameter.options = listOf(AttributeOption("any", "Any"), AttributeOption("1", "1+"), AttributeOption("2", "2+"), AttributeOption("3", "3+"))
        val subscriber = Subscriber()
        // The subscriber is on the process-wide default bus, so the finally block unregisters it
        // even if the test fails.
        EventBus.getDefault().register(subscriber)
        try {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val fragment = SearchParameterDialog.newInstance(parameter, SearchParameterInfo("bedrooms"), SearchTypeResidentialSale())
            fragment.show(activity.supportFragmentManager, "parameter")
            // executePendingTransactions adds the fragment now instead of later. Idling the looper
            // then runs what the dialog posted as it showed.
            activity.supportFragmentManager.executePendingTransactions()
            shadowOf(Looper.getMainLooper()).idle()

            val dialog = fragment.dialog as MaterialDialog
            val list = dialog.recyclerView
            // Robolectric does not lay out this list by itself. Measuring it at 1080 px wide and
            // up to 1920 px tall, then laying it out, creates the children that getChildAt reads.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, list.measuredHeight)
            // Child 2 is the third option, "2+" with value "2". No child scrolled off, since four
            // rows fit in the height allowed.
            list.getChildAt(2).performClick()
            dialog.getActionButton(DialogAction.POSITIVE).performClick()

            // single() fails unless exactly one event arrived, so a selection posted on tap as
            // well as on OK would fail the test.
            assertEquals(listOf("2"), subscriber.events.single().searchParameterInfo.selectedOptions)
        } finally {
            EventBus.getDefault().unregister(subscriber)
        }
    }
}
