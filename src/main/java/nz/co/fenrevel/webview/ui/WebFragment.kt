/*
 * Hosts one web flow in a WebView fragment, with two helpers: one for an indefinite snackbar and
 * one for an app-link intent. Settings reach the fragment in one of two ways: start packs them
 * into an activity intent, or newInstanceWithData sets them as fragment arguments, and args reads
 * whichever is present. onViewCreated uses them to set the title and toolbar, set up the WebView
 * and load the URL unless saved state was restored. Client tracks each load and chooses between
 * the page and the empty state. The fragment and Client share binding, which is null after
 * onDestroyView, so late callbacks do nothing. onAttach must inject sessionManager before
 * onViewCreated subscribes to it.
 */
package nz.co.fenrevel.webview.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.Serializable
import nz.co.fenrevel.common.extension.setKeepActivityStack
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.webview.R
import nz.co.fenrevel.webview.api.data.WebFlow
import nz.co.fenrevel.webview.api.model.TMWebViewData
import nz.co.fenrevel.webview.databinding.FragmentWebBinding
import nz.co.fenrevel.webview.di.getTMWebViewComponent

/**
 * Used with containsMatchIn, so it can match anywhere inside a host: for "auth.qa.test.example",
 * "auth." matches, then "qa" for \w+, then ".test.example".
 */
internal val AUTH_HOST_OTHERS = "auth.\\w+.test.example".toRegex()

fun showActionSnackbarIndefinitely(
    view: View?,
    title: Int,
    actionTitle: Int,
    actionListener: View.OnClickListener
) {
    // A null view shows nothing; an indefinite snackbar stays until its action is tapped or it is
    // dismissed.
    view?.let {
        Snackbar
            .make(view, title, BaseTransientBottomBar.LENGTH_INDEFINITE)
            .setAction(actionTitle, actionListener)
            .show()
    }
}

/**
 * Builds an explicit intent to clazz that carries the link as ACTION_VIEW data.
 */
fun createAppLinkIntent(context: Context, uri: Uri, clazz: Class<*>): Intent =
    Intent(context, clazz).apply {
        action = Intent.ACTION_VIEW
        data = uri
        setKeepActivityStack(true)
    }

/**
 * Shows one web flow in a WebView: a progress bar while a page loads, the empty state with a refresh
 * action when the page fails, and a reload when the member logs in or out, since these pages depend
 * on the login. Its arguments come from [newInstanceWithData], or from the host activity's extras
 * when [start] opened it.
 */
class WebFragment : Fragment() {

    /**
     * Set by inject in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var sessionManager: SessionManager

    /**
     * Non-null only between onCreateView and onDestroyView, so Client callbacks and
     * onSaveInstanceState read it null-safely.
     */
    private var binding: FragmentWebBinding? = null
    private var loginState: Disposable? = null

    /**
     * Falls back by whole bundle: any non-null arguments hide the activity extras, even keys the
     * arguments lack. An empty Bundle makes every lookup return its default.
     */
    private val args: Bundle
        get() = arguments ?: activity?.intent?.extras ?: Bundle()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.getTMWebViewComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentWebBinding.inflate(inflater, container, false).also { binding = it }.root

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Defaults: the title is shown unless turned off, and an empty title is never set. A
        // toolbar id of 0 means there is no toolbar, and the toolbar gets the title even when
        // showTitle is false.
        val binding = binding ?: return
        val title = args.getString(KEY_TITLE).orEmpty()
        if (args.getBoolean(KEY_SHOW_TITLE, true) && title.isNotEmpty()) {
            activity?.title = title
        }
        val toolbarId = args.getInt(KEY_TOOLBAR_ID, 0)
        if (toolbarId != 0) {
            activity?.findViewById<Toolbar>(toolbarId)?.apply {
                this.title = title
                if (args.getBoolean(KEY_USE_CLOSE_ICON, true)) setNavigationIcon(R.drawable.ic_close)
                setNavigationOnClickListener { activity?.finish() }
            }
        }
        binding.emptyState.emptyStateImage.setImageResource(R.drawable.empty_state_search)
        binding.emptyState.emptyStateTitle.setText(R.string.empty_state_webview_title)
        binding.emptyState.emptyStateBody.setText(R.string.empty_state_webview_body)
        binding.emptyState.emptyStateAction.setText(R.string.button_refresh)
        // The empty state hides again only when the reloaded page finishes without a main-frame
        // error.
        binding.emptyState.emptyStateAction.setOnClickListener { binding.webView.reload() }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // Set before loadUrl so the callbacks for the first load reach Client.
        binding.webView.webViewClient = Client()
        // restoreState returns null when nothing could be restored, and then the URL loads fresh.
        // A restore that succeeds brings back the history without loading the URL again. Without
        // KEY_URL nothing loads.
        if (savedInstanceState == null || binding.webView.restoreState(savedInstanceState) == null) {
            args.getString(KEY_URL)?.let { binding.webView.loadUrl(it) }
        }
        // The first value is the current state, so only later changes reload the page.
        loginState = sessionManager.loginStateObservable().distinctUntilChanged().skip(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { binding.webView.reload() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the WebView history that restoreState reads back on recreation.
        binding?.webView?.saveState(outState)
    }

    override fun onDestroyView() {
        // Disposed first so a later login change cannot reload a destroyed WebView.
        loginState?.dispose()
        binding?.webView?.destroy()
        binding = null
        super.onDestroyView()
    }

    private inner class Client : WebViewClient() {
        /**
         * Tracks one load: it is reset when a page starts, set by a main-frame error, and read
         * when the page finishes. For example, a DNS failure on the page itself shows the empty
         * state and makes the WebView INVISIBLE.
         */
        private var failed = false

        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            failed = false
            binding?.progressBar?.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView, url: String?) {
            val binding = binding ?: return
            binding.progressBar.visibility = View.GONE
            binding.emptyState.root.visibility = if (failed) View.VISIBLE else View.GONE
            binding.webView.visibility = if (failed) View.INVISIBLE else View.VISIBLE
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            // Errors on subresources such as images or scripts leave the page shown.
            if (request.isForMainFrame) failed = true
        }

        override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
            // An HTTP error status does not set failed, so the server's error page stays visible
            // and the snackbar offers a reload.
            if (request.isForMainFrame) {
                showActionSnackbarIndefinitely(this@WebFragment.view, R.string.page_load_error, R.string.button_refresh) {
                    view.reload()
                }
            }
        }

        /**
         * Links on the page's own host and on the sign-in host stay here; other web links go to the
         * app-link class when one was given, and other schemes (mail, phone) to the system.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val uri = request.url
            // Without a context, returning false lets the WebView load the link itself.
            val context = context ?: return false
            if (uri.scheme != "http" && uri.scheme != "https") {
                // runCatching swallows the failure when no app handles the scheme. The method
                // still returns true, so the WebView never tries to load mailto: or tel:.
                runCatching { startActivity(Intent(Intent.ACTION_VIEW, uri)) }
                return true
            }
            val host = uri.host.orEmpty()
            val appLinkClass = args.getSerializable(KEY_APP_LINK_CLASS) as? Class<*>
            if (appLinkClass == null || host == Uri.parse(view.url.orEmpty()).host || AUTH_HOST_OTHERS.containsMatchIn(host)) {
                return false
            }
            startActivity(createAppLinkIntent(context, uri, appLinkClass))
            return true
        }
    }

    companion object {
        /**
         * The same keys serve as fragment arguments and activity extras, because args reads either
         * one.
         */
        private const val KEY_URL = "key_web_flow_url"
        private const val KEY_TITLE = "key_web_flow_title"
        private const val KEY_FLOW = "key_web_flow"
        private const val KEY_SHOW_TITLE = "key_web_flow_show_title"
        private const val KEY_TOOLBAR_ID = "key_web_flow_toolbar_id"
        private const val KEY_USE_CLOSE_ICON = "key_web_flow_use_close_icon"
        private const val KEY_APP_LINK_CLASS = "key_web_flow_app_link_class"

        /**
         * Opens the flow in the activity that hosts one fragment: the one with a toolbar when a
         * toolbar id is given. The fragment's class goes under [classToAttachKey].
         */
        fun start(
            activity: Activity,
            title: String,
            url: String,
            webFlow: WebFlow,
            showTitle: Boolean,
            toolbarIdRes: Int?,
            activityClassToAttachTo: Class<*>?,
            activityClassWithToolbarToAttachTo: Class<*>?,
            classToAttachKey: String?,
            createAppLinkIntentClass: Class<*>?,
            additionalIntentExtras: Map<String, Serializable>
        ) {
            // A toolbar id picks the class with a toolbar, falling back to the plain class when
            // that is null. With neither class, nothing starts.
            val host = (if (toolbarIdRes != null) activityClassWithToolbarToAttachTo else activityClassToAttachTo)
                ?: activityClassToAttachTo ?: return
            val intent = Intent(activity, host)
                .putExtras(arguments(url, webFlow, title, showTitle))
                .putExtra("show_toolbar", toolbarIdRes != null)
            classToAttachKey?.let { intent.putExtra(it, WebFragment::class.java) }
            toolbarIdRes?.let { intent.putExtra(KEY_TOOLBAR_ID, it) }
            createAppLinkIntentClass?.let { intent.putExtra(KEY_APP_LINK_CLASS, it) }
            // Added last, so a key equal to one above overwrites that value.
            additionalIntentExtras.forEach { (key, value) -> intent.putExtra(key, value) }
            activity.startActivity(intent)
        }

        fun newInstanceWithData(url: String, webFlow: WebFlow, title: String, showToolBar: Boolean): TMWebViewData {
            val extras = arguments(url, webFlow, title, showToolBar)
            // The same bundle becomes the fragment's arguments and is returned alongside the
            // fragment.
            return TMWebViewData(WebFragment().apply { arguments = extras }, extras)
        }

        /**
         * bundleOf throws IllegalArgumentException unless WebFlow is a type a Bundle can hold.
         */
        private fun arguments(url: String, webFlow: WebFlow, title: String, showTitle: Boolean) = bundleOf(
            KEY_URL to url,
            KEY_FLOW to webFlow,
            KEY_TITLE to title,
            KEY_SHOW_TITLE to showTitle
        )
    }
}
