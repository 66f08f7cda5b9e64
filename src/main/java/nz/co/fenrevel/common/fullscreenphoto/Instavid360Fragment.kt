/*
 * Shows a web page in a WebView with JavaScript on and a Dealer360Interface exposed to its
 * scripts. It is injected from the context's component on attach, and it records one analytics
 * event per opening. newInstance stores the id and website in its arguments.
 */
package nz.co.fenrevel.common.fullscreenphoto

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import javax.inject.Inject
import nz.co.fenrevel.common.di.getComponent
import nz.co.fenrevel.common.fullscreenphoto.analytics.Instavid360Analytics

/**
 * Shows an Instavid 360 spin: the listing's Instavid 360 website in a web view, whose player posts
 * its events through [Dealer360Interface].
 */
class Instavid360Fragment : Fragment() {

    /**
     * Injected in onAttach, so it is set before onViewCreated uses it.
     */
    @Inject
    lateinit var instavid360Analytics: Instavid360Analytics

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.getComponent().inject(this)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(inflater.context).apply {
            // The page's scripts, including the calls into the exposed interface, need JavaScript
            // enabled.
            settings.javaScriptEnabled = true
            // The page's JavaScript reaches the Dealer360Interface object under the name
            // Dealer360.
            addJavascriptInterface(Dealer360Interface(), "Dealer360")
            // Nothing loads when it is null, which leaves an empty web view.
            instavidWebsite?.let { loadUrl(it) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Counted once per opening, not again when the view is restored.
        if (savedInstanceState == null) {
            instavid360Analytics.trackInstavid360ViewOpened()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(instavidId: String, instavidWebsite: String?): Instavid360Fragment =
            Instavid360Fragment().apply {
                arguments = bundleOf("instavid360Id" to instavidId, "instavid360_website" to instavidWebsite)
            }
    }
}
