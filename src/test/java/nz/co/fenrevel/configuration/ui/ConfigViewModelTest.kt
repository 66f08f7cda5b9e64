/*
 * Tests the config screen's view model and the screen's date and time pickers under Robolectric.
 * Two private SubConfig groups, Search and Home, each with one item, are registered on a
 * TestConfig. viewState builds a ConfigViewModel over a Store holding a ConfigModel and maps the
 * store's state once. describe turns each adapter row into a short string so whole lists compare
 * as plain strings. The picker tests start the real ConfigActivity, tap the row titled DATE_TITLE,
 * recreate the activity, and check that the rebuilt dialog fragment writes the picked value back
 * to the config.
 */
package nz.co.fenrevel.configuration.ui

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import nz.co.fenrevel.configuration.Config
import nz.co.fenrevel.configuration.ConfigItem
import nz.co.fenrevel.configuration.R
import nz.co.fenrevel.configuration.SubConfig
import nz.co.fenrevel.configuration.ui.adapter.ConfigAdapterModel
import nz.co.fenrevel.configuration.ui.adapter.viewholder.DateConfigViewHolderOnEditDateClickedDatePickerFragment
import nz.co.fenrevel.configuration.ui.adapter.viewholder.TimePickerFragment
import nz.co.fenrevel.scaffold.Store
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ConfigViewModelTest {

    /**
     * radius defaults to 5L and is the only item flagged experimental, which is why the
     * experimental-only filter keeps just "item radius".
     */
    private class Search(api: Config.SubConfigApi) : SubConfig(api) {
        override val group = "Search"
        var radius by config(title = "Radius", description = "Search radius", key = "radius", defaultValue = 5L, isExperimentalFeature = true)
    }

    /**
     * banner defaults to false, so setting it to true makes it the one modified item that the
     * Overrides section lists.
     */
    private class Home(api: Config.SubConfigApi) : SubConfig(api) {
        override val group = "Home"
        var banner by config(title = "Banner", description = "Home banner", key = "banner", defaultValue = false)
    }

    private class TestConfig(context: Context) : Config(context) {
        val search = Search(provideConfigApi())
        val home = Home(provideConfigApi())
    }

    /**
     * A new config comes with each test instance; tests write into it directly, as with
     * config.home.banner = true, before building the view state.
     */
    private val config = TestConfig(ApplicationProvider.getApplicationContext())

    /**
     * Maps the given model once, with no observers; the result is nullable, so callers assert it
     * with !!.
     */
    private fun viewState(model: ConfigModel = ConfigModel()): ConfigViewState? {
        val viewModel = ConfigViewModel(Store(model), config)
        return viewModel.onStateChanged(viewModel.store.state)
    }

    /**
     * A header shows its name, the reset footer shows its showDescriptionText flag, and any other
     * row shows its key; Divider is matched by equality rather than by type.
     */
    private fun ConfigAdapterModel.describe() = when (this) {
        is ConfigAdapterModel.GroupHeader -> "header $name"
        ConfigAdapterModel.Divider -> "divider"
        is ConfigAdapterModel.ResetToDefaultFooter -> "reset $showDescriptionText"
        else -> "item $key"
    }

    @Test
    fun itemsAreGroupedAndOverridesComeWithTheirOwnSection() {
        // Moving banner off its false default is what puts it among the modified items.
        config.home.banner = true

        val state = viewState()!!

        // Each group gets a header followed by its rows, with a divider between groups but none
        // after the last; the expected order puts Search before Home.
        assertEquals(listOf("header Search", "item radius", "divider", "header Home", "item banner"), state.items.map { it.describe() })
        // Modified items form a separate list: an "Overrides" header, each changed item, then a
        // reset footer whose showDescriptionText is false here.
        assertEquals(listOf("header Overrides", "item banner", "reset false"), state.modifiedItems.map { it.describe() })
    }

    @Test
    fun experimentalOnlyAndQuery_narrowTheItems() {
        config.home.banner = true

        val experimental = viewState(ConfigModel(showOnlyExperimentalFeatures = true))!!
        val queried = viewState(ConfigModel(currentQuery = "home banner"))!!

        // With the experimental filter the list has no headers or dividers, and the modified
        // section is empty even though banner was changed.
        assertEquals(listOf("item radius"), experimental.items.map { it.describe() })
        assertEquals(emptyList<ConfigAdapterModel>(), experimental.modifiedItems)
        // The query matches only the Home item; its header is kept while the Search group and the
        // divider drop out.
        assertEquals(listOf("header Home", "item banner"), queried.items.map { it.describe() })
    }

    @Test
    fun experimentalOnlySwitchedOff_bringsBackEveryItem() {
        val viewModel = ConfigViewModel(Store(ConfigModel(showOnlyExperimentalFeatures = true)), config)

        // The handler updates the store, so the state is read back from the store only after this
        // call.
        viewModel.onExperimentalFeaturesVisibilityChanged(false)

        val state = viewModel.onStateChanged(viewModel.store.state)!!
        assertEquals(listOf("header Search", "item radius", "divider", "header Home", "item banner"), state.items.map { it.describe() })
    }

    /** The app's config screen with its date row tapped (long-pressed with [longPress]), then rotated. */
    private fun rotatedWithPickerOpen(longPress: Boolean): ConfigActivity {
        val controller = Robolectric.buildActivity(ConfigActivity::class.java).setup()
        val rows = controller.get().findViewById<ConfigRecyclerView>(R.id.configRecyclerView)
        // Runs posted main-looper work so the list has its rows before it is measured.
        ShadowLooper.idleMainLooper()
        // An exact 1080-pixel width and a very tall exact height lay out all rows at once, so the
        // date row is an attached child wherever it sits in the list.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 100000)
        // first throws NoSuchElementException if no laid-out row shows DATE_TITLE.
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.titleTextView)?.text == DATE_TITLE }
        // A click opens the date picker and a long click the time picker, as the two tests below
        // check by fragment type.
        if (longPress) row.performLongClick() else row.performClick()
        ShadowLooper.idleMainLooper()
        // recreate() rebuilds the activity as a configuration change would; the new instance is
        // returned, and its fragment manager holds the restored dialog.
        return controller.recreate().get()
    }

    /**
     * The cast to ConfigItem<Date> is unchecked, which is why the warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    private fun ConfigActivity.storedDate(pattern: String): String {
        val config = getConfig()
        val item = config.configItems.first { it.title == DATE_TITLE } as ConfigItem<Date>
        // Locale.ROOT keeps the formatted digits the same whatever the default locale.
        return SimpleDateFormat(pattern, Locale.ROOT).format(config.getValue(item))
    }

    @Test
    fun aDatePickerLeftOpen_isRebuiltAfterARotationAndSetsTheDate() {
        val screen = rotatedWithPickerOpen(longPress = false)

        // single() fails if the picker fragment is missing after recreation or present more than
        // once.
        val picker = screen.supportFragmentManager.fragments.filterIsInstance<DateConfigViewHolderOnEditDateClickedDatePickerFragment>().single()
        (picker.dialog as DatePickerDialog).run {
            // Calendar months count from zero, so MAY is formatted as 05.
            updateDate(2020, Calendar.MAY, 6)
            // The positive button is what delivers the chosen date to the fragment's listener.
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Lets the main-thread work from the click run before the config is read.
        ShadowLooper.idleMainLooper()

        assertEquals("2020-05-06", screen.storedDate("yyyy-MM-dd"))
    }

    @Test
    fun aTimePickerLeftOpen_isRebuiltAfterARotationAndSetsTheTime() {
        val screen = rotatedWithPickerOpen(longPress = true)

        val picker = screen.supportFragmentManager.fragments.filterIsInstance<TimePickerFragment>().single()
        (picker.dialog as TimePickerDialog).run {
            updateTime(15, 30)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        ShadowLooper.idleMainLooper()

        // The same item titled DATE_TITLE is read, so only its hour and minute are compared.
        assertEquals("15:30", screen.storedDate("HH:mm"))
    }

    private companion object {
        const val DATE_TITLE = "Favourites Last Searched Date"
    }
}
