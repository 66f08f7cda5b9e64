package nz.co.fenrevel.property.feature.base.ui.widget

import android.animation.LayoutTransition
import android.content.Context
import android.content.IntentFilter
import android.text.Spannable
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import nz.co.fenrevel.property.feature.search.ui.util.Spanny
import com.cantrowitz.rxbroadcast.RxBroadcast

import io.reactivex.disposables.Disposable

import nz.co.fenrevel.common.util.NetworkUtil
import nz.co.fenrevel.property.feature.base.R
import nz.co.fenrevel.property.feature.base.auth.LoginActivity
import nz.co.fenrevel.property.feature.base.ui.event.MemberLoggedInEvent
import nz.co.fenrevel.property.feature.base.ui.event.MemberLoggedOutEvent
import nz.co.fenrevel.property.feature.base.util.BaseInjectUtil
import nz.co.fenrevel.property.feature.base.util.ContextUtil
import nz.co.fenrevel.property.feature.base.util.VectorDrawableUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

class ZeroStateView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    /**
     * The value is what the styleable type attribute is matched against in from, so renumbering
     * breaks existing layouts.
     */
    enum class Type constructor(val value: Int) {
        WATCHLIST(0), VIEWING_TIMES(1), FAVOURITES(2), SEARCH_RESULTS(3), WEBVIEW(4), INSIGHTS(5);

        companion object {

            /**
             * Returns null for any value with no matching type instead of throwing.
             */
            fun from(value: Int): Type? {
                for (type in Type.values()) {
                    if (type.value == value) {
                        return type
                    }
                }
                return null
            }
        }
    }

    enum class State {
        LOGGED_OUT, LOGGED_IN, ERROR
    }

    private var networkChangeSubscription: Disposable? = null
    private var type: Type? = null
    private var state: State? = null

    private var requiresLogin: Boolean = false

    // On small landscape screens the empty message and image are hidden
    private var isSmallLandscape: Boolean = false

    private var onRetryClickListener: View.OnClickListener? = null

    private var onStartSearchClickListener: View.OnClickListener? = null

    private var onRegisterClickListener: View.OnClickListener? = null

    init {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        Timber.d("init")

        LayoutInflater.from(context).inflate(R.layout.zero_state_view, this)

        // convoluted way to get transition animation working when the views visibility change
        layoutTransition = LayoutTransition()

        // In the layout editor this returns before the attributes are read, so type stays null and
        // the requireNotNull check below never runs there.
        if (isInEditMode) return

        if (attrs != null) {
            val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.ZeroStateView, 0, 0)
            try {
                // A missing attribute falls back to 1, which is VIEWING_TIMES. Only an unknown
                // value makes Type.from return null and fail the check below.
                val typeEnum = ta.getInt(R.styleable.ZeroStateView_type, 1)
                type = Type.from(typeEnum)
            } finally {
                ta.recycle()
            }
        }

        // Only the XML attribute path above assigns type, so in practice this fails only on an
        // unrecognised attribute value.
        requireNotNull(type) { "Type must be set, either in XML or in the constructor" }

        // Fixed at construction because type cannot change after init.
        requiresLogin = doesTypeRequireLogin(type!!)
        isSmallLandscape = resources.getBoolean(R.bool.is_small_landscape)

        configureViews()

        // Decides the primary button per type and state. WEBVIEW and INSIGHTS always retry. Types
        // that need no login, SEARCH_RESULTS (which never shows a network error), and logged-in
        // members all start a search. Only a logged-in type that is LOGGED_OUT or ERROR falls
        // through to log in or retry.
        findViewById<View>(R.id.primaryActionButton).setOnClickListener { v ->
            if (type === Type.WEBVIEW || type === Type.INSIGHTS) {
                onRetryClickListener?.onClick(v)
            } else if (!requiresLogin
                    || !displayNetworkError() || state == State.LOGGED_IN) {
                onStartSearchClickListener?.onClick(v)
            } else when (state) {
                // The view must be inflated with a ComponentActivity context, otherwise this cast
                // throws when a logged-out member taps the button.
                ZeroStateView.State.LOGGED_OUT -> LoginActivity.start(context as ComponentActivity)
                ZeroStateView.State.ERROR -> onRetryClickListener?.onClick(v)
                else -> {
                }
            }
        }

        findViewById<View>(R.id.registerButton).setOnClickListener { v -> onRegisterClickListener?.onClick(v) }
    }

    /**
     * Only these three types have logged-out variants with a login action and a register button.
     */
    private fun doesTypeRequireLogin(type: ZeroStateView.Type): Boolean = when (type) {

        ZeroStateView.Type.FAVOURITES -> true
        ZeroStateView.Type.WATCHLIST -> true
        ZeroStateView.Type.VIEWING_TIMES -> true

        else -> false
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        // The callback also fires when an ancestor's visibility changes, so react only to this
        // view's own changes.
        if (changedView !== this) return

        Timber.d("onVisibilityChanged")

        if (visibility == View.VISIBLE) {
            configureViews()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (isInEditMode) return

        registerListeners()
    }

    /**
     * Listeners are removed before super so no callback reaches configureViews during detach.
     */
    override fun onDetachedFromWindow() {
        unregisterListeners()

        super.onDetachedFromWindow()
    }

    private fun registerListeners() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Only WATCHLIST, VIEWING_TIMES, FAVOURITES and INSIGHTS watch connectivity, since
        // SEARCH_RESULTS never shows a network error and WEBVIEW is excluded. A subscription that
        // is still live is reused, so repeated attach calls do not stack receivers.
        if (displayNetworkError() && type !== Type.WEBVIEW) {
            // keep a live subscription, otherwise subscribe anew
            networkChangeSubscription = networkChangeSubscription?.takeIf { !it.isDisposed }
                    ?: RxBroadcast.fromBroadcast(context, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
                    .subscribe { event ->
                        Timber.d("network connectivity changed")
                        configureViews()
                    }
        }
    }

    /**
     * EventBus registration is checked on attach, so unregistering here keeps attach and detach
     * paired.
     */
    private fun unregisterListeners() {
        EventBus.getDefault().unregister(this)

        // The disposed reference is kept, and registerListeners replaces it because it filters on
        // isDisposed.
        if (networkChangeSubscription != null) {
            networkChangeSubscription!!.dispose()
        }
    }

    /**
     * WEBVIEW and INSIGHTS are always ERROR. Other types are ERROR only when offline and able to
     * show a network error; otherwise state follows the session, and a null session counts as
     * logged out.
     */
    private fun updateState() {
        val loggedInComponent = BaseInjectUtil.getComponent(context)
        val session = loggedInComponent.session

        // webview and insights only ever show the error state
        if ((!NetworkUtil.isConnected(context) && displayNetworkError()) || type === Type.WEBVIEW || type === Type.INSIGHTS) {
            state = State.ERROR
        } else if (session == null || !session.isLoggedIn) {
            state = State.LOGGED_OUT
        } else {
            state = State.LOGGED_IN
        }
    }

    /**
     * Only SEARCH_RESULTS suppresses the network error, which also makes it skip the connectivity
     * subscription and always use the search action.
     */
    private fun displayNetworkError(): Boolean {
        return type !== Type.SEARCH_RESULTS
    }

    private fun configureViews() {
        Timber.d("configureViews")

        if (isInEditMode) return

        updateState()

        // State is refreshed before this early return so the click handler sees a current state
        // even while the view is hidden.
        if (visibility != View.VISIBLE) return

        // Set on every pass because the empty-state path may hide the message again further down.
        findViewById<View>(R.id.emptyTextMessageTextView).visibility = if (isSmallLandscape) View.GONE else View.VISIBLE
        (findViewById<View>(R.id.emptyImageView) as ImageView).visibility = if (isSmallLandscape) View.GONE else View.VISIBLE

        if (state === State.ERROR) {
            displayErrorState()
        } else {
            displayEmptyState()
        }
    }

    fun setOnRetryClickListener(onRetryClickListener: View.OnClickListener) {
        this.onRetryClickListener = onRetryClickListener
    }

    fun setOnStartSearchClickListener(onStartSearchClickListener: View.OnClickListener) {
        this.onStartSearchClickListener = onStartSearchClickListener
    }

    fun setOnRegisterClickListener(onRegisterClickListener: View.OnClickListener) {
        this.onRegisterClickListener = onRegisterClickListener
    }

    private fun displayErrorState() {
        when (type) {
            Type.SEARCH_RESULTS -> {
            }
            Type.WATCHLIST -> {
                findViewById<View>(R.id.emptyTextTitleTextView).let { it as TextView }.text = resources.getString(R.string.zero_state_error_title_watchlist)
                findViewById<View>(R.id.emptyImageView).let { it as ImageView }.setImageResource(R.drawable.zero_state_watchlist_error)
            }
            Type.FAVOURITES -> {
                findViewById<View>(R.id.emptyImageView).let { it as ImageView }.setImageResource(R.drawable.zero_state_fav_error)
                findViewById<View>(R.id.emptyTextTitleTextView).let { it as TextView }.text = resources.getString(R.string.zero_state_error_title_favourites)
            }
            Type.VIEWING_TIMES -> {
                findViewById<View>(R.id.emptyImageView).let { it as ImageView }.setImageResource(R.drawable.zero_state_viewing_times_error)
                findViewById<View>(R.id.emptyTextTitleTextView).let { it as TextView }.text = resources.getString(R.string.zero_state_error_title_viewing_times)
            }
            Type.WEBVIEW -> {
                findViewById<View>(R.id.emptyImageView).let { it as ImageView }.setImageResource(R.drawable.zero_state_search_none)
                findViewById<View>(R.id.emptyTextTitleTextView).let { it as TextView }.text = resources.getString(R.string.zero_state_error_title_webview)
            }
            Type.INSIGHTS -> {
                findViewById<View>(R.id.emptyImageView).let { it as ImageView }.setImageResource(R.drawable.zero_state_insights)
                findViewById<View>(R.id.emptyTextTitleTextView).let { it as TextView }.text = resources.getString(R.string.zero_state_error_title_insights)
            }
            null -> {
            }
        }

        // The shared error text is applied after the per-type block. SEARCH_RESULTS sets no title
        // or image here, so it keeps whatever the previous state left.
        findViewById<View>(R.id.emptyTextMessageTextView).let { it as TextView }.text = resources.getString(R.string.zero_state_error_message)
        findViewById<View>(R.id.primaryActionButton).let { it as Button }.setText(R.string.retry_button_text)
        // Registration is never offered while in the error state.
        findViewById<View>(R.id.registerButton).visibility = View.GONE
        findViewById<View>(R.id.registerDividerView).visibility = View.GONE
        findViewById<View>(R.id.primaryActionButton).visibility = View.VISIBLE
    }

    private fun displayEmptyState() {
        val isLoggedIn = state === State.LOGGED_IN
        when (type) {
            Type.SEARCH_RESULTS -> {
                findViewById<View>(R.id.emptyImageView).let { it as ImageView }.setImageResource(R.drawable.zero_state_search_none)
                findViewById<View>(R.id.emptyTextTitleTextView).let { it as TextView }.text = resources.getString(R.string.zero_state_title_search_results)
                findViewById<View>(R.id.primaryActionButton).let { it as Button }.setText(R.string.new_search)
            }
            Type.WATCHLIST -> {
                findViewById<View>(R.id.emptyImageView).let { it as ImageView }.setImageResource(if (isLoggedIn) R.drawable.zero_state_watchlist_empty else R.drawable.zero_state_watchlist_locked)
                findViewById<View>(R.id.emptyTextTitleTextView).let { it as TextView }.text = resources.getString(if (isLoggedIn) R.string.zero_state_title_watchlist_logged_in else R.string.zero_state_title_watchlist_logged_out)
                findViewById<View>(R.id.emptyTextMessageTextView).let { it as TextView }.text = if (isLoggedIn) buildWatchlistMessage() else resources.getString(R.string.zero_state_message_watchlist_logged_out)
                findViewById<View>(R.id.primaryActionButton).let { it as Button }.setText(if (isLoggedIn) R.string.start_searching else R.string.log_in)
            }
            Type.FAVOURITES -> {
                findViewById<View>(R.id.emptyImageView).let { it as ImageView }.setImageResource(if (isLoggedIn) R.drawable.zero_state_fav_empty else R.drawable.zero_state_fav_locked)
                findViewById<View>(R.id.emptyTextTitleTextView).let { it as TextView }.text = resources.getString(if (isLoggedIn) R.string.zero_state_title_favourites_logged_in else R.string.zero_state_title_favourites_logged_out)
                findViewById<View>(R.id.emptyTextMessageTextView).let { it as TextView }.text = if (isLoggedIn) buildFavouriteMessage() else resources.getString(R.string.zero_state_message_favourites_logged_out)
                findViewById<View>(R.id.primaryActionButton).let { it as Button }.setText(if (isLoggedIn) R.string.start_searching else R.string.log_in)
            }
            Type.VIEWING_TIMES -> {
                findViewById<View>(R.id.emptyImageView).let { it as ImageView }.setImageResource(if (isLoggedIn) R.drawable.zero_state_viewing_times_empty else R.drawable.zero_state_viewing_times_locked)
                findViewById<View>(R.id.emptyTextTitleTextView).let { it as TextView }.text = resources.getString(if (isLoggedIn) R.string.zero_state_title_viewing_times_logged_in else R.string.zero_state_title_viewing_times_logged_out)
                findViewById<View>(R.id.emptyTextMessageTextView).let { it as TextView }.text = resources.getString(if (isLoggedIn) R.string.zero_state_message_viewing_times_logged_in else R.string.zero_state_message_viewing_times_logged_out)
                findViewById<View>(R.id.primaryActionButton).let { it as Button }.setText(if (isLoggedIn) R.string.start_searching else R.string.log_in)
            }
            else -> {
            }
        }

        // This overrides the earlier visibility: SEARCH_RESULTS never shows the message, and on
        // small landscape screens it stays hidden for every type.
        findViewById<View>(R.id.emptyTextMessageTextView).visibility = if (type !== Type.SEARCH_RESULTS && !isSmallLandscape) View.VISIBLE else View.GONE

        // display register button for logged out user in Fav/Viewing times/Watchlist
        if (!isLoggedIn && requiresLogin) {
            findViewById<View>(R.id.registerButton).visibility = View.VISIBLE
            findViewById<View>(R.id.registerDividerView).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.registerButton).visibility = View.GONE
            findViewById<View>(R.id.registerDividerView).visibility = View.GONE
        }
    }

    private fun buildWatchlistMessage(): Spannable {
        val drawable = ContextUtil.createVector(context, R.drawable.ic_watchlist_add)
        // The cast requires tint to return a VectorDrawableCompat; any other drawable type throws
        // ClassCastException.
        val tintedDrawable = VectorDrawableUtil.tint(drawable, ContextCompat.getColor(context, R.color.zero_state_text_color)) as VectorDrawableCompat

        // The plain space separates the text from the icon, and the ImageSpan then replaces the
        // second space so the icon shows inline. For example, the result reads "<tap on>
        // [icon]<suffix>".
        return Spanny(resources.getString(R.string.zero_state_tap_on))
                .append(" ")
                .append(" ", ImageSpan(context, VectorDrawableUtil.bitmap(tintedDrawable)))
                .append(resources.getString(R.string.zero_state_message_watchlist_logged_in_suffix))
    }

    /**
     * Same layout as the watchlist message, but the icon comes straight from a resource with no
     * tinting.
     */
    private fun buildFavouriteMessage(): Spannable = Spanny(resources.getString(R.string.zero_state_tap_on))
            .append(" ")
            .append(" ", ImageSpan(context, R.drawable.ic_fav_add))
            .append(resources.getString(R.string.zero_state_message_favourite_logged_in_suffix))

    /**
     * MAIN delivery is required because configureViews touches views. Login and logout both re-run
     * it so the locked or empty content switches without reattaching.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MemberLoggedOutEvent) {
        Timber.d("onMemberLoggedOut event")

        configureViews()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MemberLoggedInEvent) {
        Timber.d("onMemberLoggedIn event")

        configureViews()
    }
}
