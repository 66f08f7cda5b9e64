/*
 * Wires the toolbar's search box to ConfigView and shows the empty-state layout whenever the view
 * lists no rows.
 */
package nz.co.fenrevel.konfigure.android.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import nz.co.fenrevel.konfigure.android.R
import nz.co.fenrevel.konfigure.android.databinding.ActivityConfigBinding

/**
 * The config screen: every registered config item with its current value, searchable, each
 * editable as a local override. The application hands in the config as a [ConfigProvider].
 */
class ConfigActivity : AppCompatActivity() {

    private lateinit var binding: ActivityConfigBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConfigBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setTitle(R.string.configuration)
        binding.toolbar.setNavigationOnClickListener { finish() }
        // The menu must supply action_search with a SearchView as its action view, or the cast
        // below fails.
        binding.toolbar.inflateMenu(R.menu.menu_config)
        (binding.toolbar.menu.findItem(R.id.action_search).actionView as SearchView)
            .setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    binding.configView.search(query)
                    return true
                }

                // Filters on every keystroke as well as on submit; returning true marks the query
                // as handled.
                override fun onQueryTextChange(newText: String): Boolean {
                    binding.configView.search(newText)
                    return true
                }
            })

        // Set before config, because assigning config refreshes at once and reports emptiness
        // through this callback.
        binding.configView.onEmptyChanged = { isEmpty -> binding.emptyStateLayout.isVisible = isEmpty }
        // Throws ClassCastException unless the application implements ConfigProvider.
        binding.configView.config = (application as ConfigProvider).getConfig()
    }
}
