/*
 * Robolectric tests of DropDown: the label shows only while the title has text, and setSelection
 * followed by getSelection returns the adapter item at that position.
 */
package nz.norbenex

import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DropDownTest {

    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext(),
        com.google.android.material.R.style.Theme_MaterialComponents_DayNight,
    )

    @Test
    fun dropDownTitle_showsTheLabelOnlyWhileItHasText() {
        val dropDown = DropDown(context)
        val label = dropDown.findViewById<View>(R.id.labelTextView)

        dropDown.dropDownTitle = "Bedrooms"
        assertEquals(View.VISIBLE, label.visibility)

        // An empty title hides the label with GONE, so it takes no room, rather than INVISIBLE.
        dropDown.dropDownTitle = ""
        assertEquals(View.GONE, label.visibility)
    }

    @Test
    fun setSelection_showsTheAdapterItemAtThePosition() {
        val dropDown = DropDown(context)
        dropDown.setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, listOf("Any", "1+", "2+")))

        // Positions count from zero, so 2 picks the third item, "2+".
        dropDown.setSelection(2)

        assertEquals("2+", dropDown.getSelection())
    }
}
