/*
 * Hosts a list of acknowledged works and opens the tapped work's licence URL in a custom tab
 * through the injected webView. The list follows the view model's LiveData, and each
 * AcknowledgementsLoaded state replaces the adapter's contents with a copy of its contributions.
 */
package nz.co.fenrevel.feature.about.acknowledgements

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import nz.co.fenrevel.feature.about.R
import nz.co.fenrevel.feature.about.acknowledgements.view.AcknowledgementsAdapter
import nz.co.fenrevel.feature.about.databinding.AcknowledgementsActivityBinding
import nz.co.fenrevel.feature.about.di.getAboutComponent
import nz.co.fenrevel.webview.api.TMWebView

/**
 * The works the app uses data or content from; tapping one opens its licence.
 */
class AcknowledgementsActivity : AppCompatActivity() {
    lateinit var webView: TMWebView

    private val viewModel: AcknowledgementsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that webView is set before any tap can reach it.
        // Reading the lateinit field unset would throw.
        getAboutComponent().inject(this)
        super.onCreate(savedInstanceState)
        val binding = AcknowledgementsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.acknowledgements)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { finish() }
        // The lambda reads webView only when a row is tapped, which is after injection. "it" is
        // the tapped item, and its license.url is the page opened.
        val adapter = AcknowledgementsAdapter { webView.launchCustomTab(this, it.license.url, true) }
        binding.acknowledgementsRecyclerView.adapter = adapter
        // The activity is the lifecycle owner, so updates stop once it is destroyed and resume
        // with the latest state after recreation.
        viewModel.viewStateLiveData.observe(this) { state ->
            when (state) {
                is AcknowledgementsLoaded -> adapter.submitList(state.contributions.toList())
            }
        }
    }
}
