package nz.co.fenrevel.configuration.ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import nz.co.fenrevel.configuration.Config
import nz.co.fenrevel.configuration.ConfigItem
import nz.co.fenrevel.configuration.SubConfig
import nz.co.fenrevel.configuration.ui.adapter.ConfigAdapterModel
import nz.co.fenrevel.scaffold.Store
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigViewModelTest {

    private class Search(api: Config.SubConfigApi) : SubConfig(api) {
        override val group = "Search"
        var radius by config(title = "Radius", description = "Search radius", key = "radius", defaultValue = 5L, isExperimentalFeature = true)
    }

    private class Home(api: Config.SubConfigApi) : SubConfig(api) {
        override val group = "Home"
        var banner by config(title = "Banner", description = "Home banner", key = "banner", defaultValue = false)
    }

    private class TestConfig(context: Context) : Config(context) {
        val search = Search(provideConfigApi())
        val home = Home(provideConfigApi())
    }

    private val config = TestConfig(ApplicationProvider.getApplicationContext())

    private fun viewState(model: ConfigModel = ConfigModel()): ConfigViewState? {
        val viewModel = ConfigViewModel(Store(model), config)
        return viewModel.onStateChanged(viewModel.store.state)
    }

    private fun ConfigAdapterModel.describe() = when (this) {
        is ConfigAdapterModel.GroupHeader -> "header $name"
        ConfigAdapterModel.Divider -> "divider"
        is ConfigAdapterModel.ResetToDefaultFooter -> "reset $showDescriptionText"
        else -> "item $key"
    }

    @Test
    fun itemsAreGroupedAndOverridesComeWithTheirOwnSection() {
        config.home.banner = true

        val state = viewState()!!

        assertEquals(listOf("header Search", "item radius", "divider", "header Home", "item banner"), state.items.map { it.describe() })
        assertEquals(listOf("header Overrides", "item banner", "reset false"), state.modifiedItems.map { it.describe() })
    }

    @Test
    fun experimentalOnlyAndQuery_narrowTheItems() {
        config.home.banner = true

        val experimental = viewState(ConfigModel(showOnlyExperimentalFeatures = true))!!
        val queried = viewState(ConfigModel(currentQuery = "home banner"))!!

        assertEquals(listOf("item radius"), experimental.items.map { it.describe() })
        assertEquals(emptyList<ConfigAdapterModel>(), experimental.modifiedItems)
        assertEquals(listOf("header Home", "item banner"), queried.items.map { it.describe() })
    }

    @Test
    fun experimentalOnlySwitchedOff_bringsBackEveryItem() {
        val viewModel = ConfigViewModel(Store(ConfigModel(showOnlyExperimentalFeatures = true)), config)

        viewModel.onExperimentalFeaturesVisibilityChanged(false)

        val state = viewModel.onStateChanged(viewModel.store.state)!!
        assertEquals(listOf("header Search", "item radius", "divider", "header Home", "item banner"), state.items.map { it.describe() })
    }
}
