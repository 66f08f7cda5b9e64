/*
 * Callers build the launch intent with newIntent, which stores the URL, title, link flag and
 * toolbar colour resource as extras under private keys. onCreate reads them back and places a
 * WebViewFragment in the content view. Because the keys are private, newIntent is the only way to
 * fill them.
 */
package nz.co.fenrevel.property.feature.base.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import nz.co.fenrevel.property.feature.base.ui.fragment.WebViewFragment

/**
 * Shows one web page in the app's [WebViewFragment], for when no custom tab browser is installed.
 */
class WebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager has already restored the fragment. Building a new one
        // here would replace it and lose its state.
        if (savedInstanceState == null) {
            val fragment = WebViewFragment.newInstance(
                intent.getStringExtra(EXTRA_TITLE),
                intent.getStringExtra(EXTRA_URL),
                intent.getBooleanExtra(EXTRA_OPEN_EXTERNAL_LINK_IN_BROWSER, false),
                ContextCompat.getColor(this, intent.getIntExtra(EXTRA_TOOLBAR_COLOR, 0))
            )
            // android.R.id.content is the activity's root content view, so the screen needs no
            // layout file of its own.
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_OPEN_EXTERNAL_LINK_IN_BROWSER = "open_external_link_in_browser"
        private const val EXTRA_TOOLBAR_COLOR = "toolbar_color"

        @JvmStatic
        fun newIntent(
            context: Context,
            url: String,
            title: String?,
            openExternalLinkInBrowser: Boolean,
            @ColorRes toolbarColor: Int
        ): Intent = Intent(context, WebViewActivity::class.java)
            .putExtra(EXTRA_URL, url)
            .putExtra(EXTRA_TITLE, title)
            .putExtra(EXTRA_OPEN_EXTERNAL_LINK_IN_BROWSER, openExternalLinkInBrowser)
            .putExtra(EXTRA_TOOLBAR_COLOR, toolbarColor)
    }
}
