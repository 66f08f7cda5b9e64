/*
 * Wires the toolbar's close and search actions to the list, and shows the empty-state text
 * whenever the list reports that it has no rows to show.
 */
package nz.co.fenrevel.configuration.ui

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import com.google.android.material.appbar.MaterialToolbar
import nz.co.fenrevel.configuration.R

/**
 * The config screen of the app's [nz.co.fenrevel.configuration.Config]: every item, searchable, each
 * editable as a local override.
 */
class ConfigActivity : AppCompatActivity() {

    private lateinit var configRecyclerView: ConfigRecyclerView
    private lateinit var emptyStateTextView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_configuration)
        configRecyclerView = findViewById(R.id.configRecyclerView)
        emptyStateTextView = findViewById(R.id.emptyStateTextView)

        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        toolbar.setTitle(R.string.configuration)
        toolbar.setNavigationOnClickListener { finish() }
        // The search view is this menu's action view, so the menu must be inflated before findItem
        // below.
        toolbar.inflateMenu(R.menu.menu_config)
        (toolbar.menu.findItem(R.id.action_search).actionView as SearchView)
            .setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Both submit and every keystroke pass the query to the list. Returning true marks
                // the event as handled.
                override fun onQueryTextSubmit(query: String): Boolean {
                    configRecyclerView.search(query)
                    return true
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    configRecyclerView.search(newText)
                    return true
                }
            })
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // From here on, every state change of the list updates the empty-state text.
        configRecyclerView.stateListener = ::onConfigStateChanged
    }

    fun onConfigStateChanged(state: ConfigRecyclerView.State) {
        // Hidden only for NON_EMPTY. NO_RESULTS shows the no-results text, and every other state
        // shows config_empty.
        emptyStateTextView.isVisible = state != ConfigRecyclerView.State.NON_EMPTY
        emptyStateTextView.setText(
            if (state == ConfigRecyclerView.State.NO_RESULTS) R.string.config_no_results else R.string.config_empty
        )
    }
}
