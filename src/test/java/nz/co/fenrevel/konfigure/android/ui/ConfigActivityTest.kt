/*
 * Drives ConfigActivity under Robolectric with ConfigApplication as the app, whose remote config
 * carries the alpha-testing sub-config, and reads the titles of the rows its RecyclerView lays
 * out. rowTexts runs pending main-looper work and forces a measure and layout before reading, so
 * each call sees the adapter's latest rows. The switch test calls it first so that child views
 * exist to click.
 */
package nz.co.fenrevel.konfigure.android.ui

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.nz.fenrevel.remoteconfig.api.RemoteAppConfig
import co.nz.fenrevel.remoteconfig.api.getSubConfig
import com.google.android.material.materialswitch.MaterialSwitch
import nz.co.fenrevel.beta.AlphaTestingSubConfig
import nz.co.fenrevel.beta.BetaModule
import nz.co.fenrevel.konfigure.Config
import nz.co.fenrevel.konfigure.android.R
import nz.co.fenrevel.remoteconfig.FenreVelRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RobolectricConfig
import org.robolectric.shadows.ShadowLooper

/**
 * Named by the RobolectricConfig annotation as the test's application; it supplies the app config
 * through ConfigProvider, so the activity and the test share one remote config.
 */
class ConfigApplication : Application(), ConfigProvider {
    /**
     * Built once on first use, so the sub-config the test reads is the same instance the screen
     * changes.
     */
    val remoteConfig by lazy {
        FenreVelRemoteConfig(RemoteAppConfig(this, emptyList()), setOf(BetaModule().provideAlphaTestingSubConfigFactory()))
    }

    override fun getConfig(): Config = remoteConfig.appConfig
}

@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = ConfigApplication::class)
class ConfigActivityTest {

    private val activity = Robolectric.buildActivity(ConfigActivity::class.java).setup().get()
    private val configView = activity.findViewById<RecyclerView>(R.id.configView)

    private fun rowTexts(): List<String> {
        ShadowLooper.idleMainLooper()
        // An exact height of 20000 gives room for every row at once, so childCount covers the
        // whole list rather than only what fits a phone screen.
        configView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        configView.layout(0, 0, 1080, 20000)
        // Rows without a titleTextView are read as "-", so a row of another layout still holds its
        // place in the list.
        return (0 until configView.childCount).map { configView.getChildAt(it).findViewById<TextView>(R.id.titleTextView)?.text?.toString() ?: "-" }
    }

    @Test
    fun listsTheSubConfigItemsUnderTheirGroup() {
        assertEquals(
            listOf("Testing", "Internal Alpha Sign up", "Sign up Throttle", "The api key for posting feedback", "Category for the staff account check"),
            rowTexts()
        )
    }

    @Test
    fun switchingABooleanKeepsItAsAnOverrideUntilReset() {
        rowTexts()
        val testing = (activity.application as ConfigApplication).remoteConfig.getSubConfig<AlphaTestingSubConfig>()!!

        // Child 1 is the row after the Testing header, Internal Alpha Sign up, per the expected
        // list above; clicking its switch turns that flag on.
        configView.getChildAt(1).findViewById<MaterialSwitch>(R.id.valueSwitch).performClick()

        assertTrue(testing.isInternalAlphaSignupEnabled)
        // The override adds an untitled last row that carries the reset button; once reset, the
        // flag is off again and the list is back to five rows.
        assertEquals("-", rowTexts().last())
        configView.getChildAt(configView.childCount - 1).findViewById<View>(R.id.resetToDefaultButton).performClick()
        assertFalse(testing.isInternalAlphaSignupEnabled)
        assertEquals(5, rowTexts().size)
    }
}
