/*
 * Helpers that the screen tests share to drive the app's screens under Robolectric the way a user
 * would. Looking works by words: words walks visible views and, for Compose hosts, the merged
 * semantics tree, and settle repeats looper steps until a condition on those words holds. Acting
 * goes through a view's performClick or a Compose node's semantic actions, each followed by a
 * short idle. The sign-in helpers drive the auth page with OkHttp. The staff-tool helpers must run
 * in order: forgetStaffTools before the home screen starts, then signIn, openAbout and
 * openDebugDrawer.
 */
package nz.co.fenrevel.property.feature.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.text.Html
import android.view.Gravity
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.beta.AlphaTestingSubConfig
import nz.co.fenrevel.feature.debug.ui.DebugView
import nz.co.fenrevel.konfigure.android.ui.ConfigActivity
import nz.co.fenrevel.property.config.StoredAppPreferences.Companion.preferenceDataStore
import nz.co.fenrevel.wrapper.auth.AuthActivity
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * A screen as a user meets it under Robolectric: the main looper run (with time for the app's background calls to
 * the stand-in server) until what the user waits for shows, the words it shows (views' text and Compose nodes'
 * text, descriptions and field contents), and its controls used through the views or the Compose nodes' own actions.
 */
object OnScreen {

    /** Puts the device online by Wi-Fi (Robolectric's default network has no validated internet, which the app checks). */
    fun online(context: Context) {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // The capabilities are attached to the current active network, so code asking about the
        // active network sees Wi-Fi with validated internet.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
    }

    /** Runs the main looper until [shown] holds, for at most ten seconds; fails with what the screen shows. */
    fun settle(screen: View, shown: () -> Boolean) {
        // Each of the 200 rounds moves the looper's clock on by 100 ms and sleeps 50 ms of real
        // time: 20 s of looper time and about 10 s of real waiting in all.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Compose lays out a changed tree when the view is drawn, which Robolectric doesn't do
            composeRoots(screen).forEach { it.measureAndLayoutForTest() }
            if (shown()) return
            // Real sleep lets work on other threads, such as HTTP calls to the server, finish and
            // post back; idling alone only moves the looper's clock.
            Thread.sleep(50)
        }
        // The error lists the screen's words, so a failure shows what was on screen and not only
        // what was awaited.
        throw AssertionError("The screen did not show what was awaited; it shows ${words(screen)}")
    }

    /** Runs the main looper until the screen shows [word] (alone, or within a group such as a card's). */
    fun settleOn(screen: View, word: String) = settle(screen) { words(screen).any { word in it } }

    /** Every word group that the screen shows, in tree order. */
    fun words(view: View): List<String> = when {
        // An invisible view hides its whole subtree, because this check comes before any
        // recursion; only the view's own visibility is read.
        view.visibility != View.VISIBLE -> emptyList()
        // Compose hosts are matched before the ViewGroup case, so their text comes from semantics
        // rather than from child views.
        view is ViewRootForTest -> nodes(view).flatMap { it.words() }
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { words(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The view that shows [text] (to click it, as a user taps a row or a button). */
    fun viewWithText(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        // Unlike settleOn, the text must equal the TextView's text exactly, and the first match in
        // depth-first order wins.
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewWithText(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps the view row, card or button that shows [text] (the nearest clickable view holding it, or its Compose part). */
    fun tap(screen: View, text: String) {
        // A classic view with the exact text comes first. Failing that, the first Compose host
        // holding a node whose words contain the text is taken as a whole view.
        var view: View? = viewWithText(screen, text) ?: composeRoots(screen).firstOrNull { root -> nodes(root).any { node -> node.words().any { text in it } } }?.view
            ?: throw AssertionError("No view shows \"$text\"; the screen shows ${words(screen)}")
        // Climbs from the matched view to the nearest clickable ancestor, as a tap on a label
        // lands on its row or card.
        while (view != null && !view.isClickable) view = view.parent as? View
        checkNotNull(view) { "\"$text\" takes no tap" }.performClick()
        // Gives the click's posted work 100 ms of looper time before the caller looks again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** The Compose node (merged, as a user sees one control) taking [action] that shows [word] or is described by it, or else holds it. */
    fun node(screen: View, word: String, action: SemanticsPropertyKey<*> = SemanticsActions.OnClick): SemanticsNode =
        composeRoots(screen).flatMap { nodes(it) }.filter { action in it.config }
            .let { all -> all.firstOrNull { word in it.words() } ?: all.firstOrNull { node -> node.words().any { word in it } } }
            ?: throw AssertionError("No Compose node taking ${action.name} shows \"$word\"; the screen shows ${words(screen)}")

    fun click(screen: View, word: String) {
        // Calls the node's OnClick action directly, with no touch events. node prefers a node
        // having word as a whole group, such as a Sign in button over a row reading Sign in to
        // continue, and only then falls back to a substring match.
        node(screen, word).config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Clicks the Compose control tagged [tag] (one that shows no word, such as an icon's menu button). */
    fun clickTagged(screen: View, tag: String) {
        // first throws if no node carries the tag.
        composeRoots(screen).flatMap { nodes(it) }.first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** The window shown last (a dialog's, a sheet's or a popup's) whose screen shows [word]. */
    fun window(word: String): View = WindowManagerGlobal.getInstance().let { windows -> windows.viewRootNames.map { windows.getRootView(it) } }
        .lastOrNull { root -> words(root).any { word in it } } ?: throw AssertionError("No window shows \"$word\"")

    fun type(screen: View, label: String, text: String) {
        // The field is the node taking SetText whose words match label, usually its label or
        // description, and the new text replaces its contents.
        node(screen, label, SemanticsActions.SetText).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * Signs a member (by default the data file's) in from the home screen as a user does: the My account tab, its Sign in button,
     * and on the sign-in screen's web page the email and password sent with the page's form (the test stands for
     * the WebView's engine, which Robolectric lacks: it fetches the page, posts the form and hands the page's last
     * redirect back to the screen's web client). Returns the screen's result as the home screen receives it.
     */
    fun signIn(home: HomeActivity, password: String = "harbour-view-42", email: String = "member@example.com"): Int {
        // My account holds the Sign in button, and clicking it starts the sign-in screen for a
        // result, which signInAt then picks up.
        home.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_my_fenrevel
        val screen = home.window.decorView
        settleOn(screen, "Sign in")
        click(screen, "Sign in")
        return signInAt(home, password, email)
    }

    /** Opens [listing] from the results of the home screen's [search] button (For sale, For rent), once its page shows [shown]. */
    fun openListing(screen: View, search: String, listing: String, shown: String) {
        settleOn(screen, search)
        click(screen, search)
        settleOn(screen, listing)
        tap(screen, listing)
        settleOn(screen, shown)
    }

    /** Starts the screen that [intent] names, as the system starts a screen that another one asked for. */
    fun start(intent: Intent): Activity {
        // The intent must name its component explicitly, or the !! fails.
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    /** Signs in on the sign-in screen that [from] started, as [signIn] does, and hands its result back to [from]. */
    fun signInAt(from: Activity, password: String = "harbour-view-42", email: String = "member@example.com"): Int {
        // The intent that from passed to startActivityForResult, used both to start the sign-in
        // screen and to route its result back.
        val started = shadowOf(from).nextStartedActivityForResult
        val login = start(started.intent)
        // the page's view, which the screen shows once the page reports it has loaded (Robolectric's WebView doesn't)
        val webView = AuthActivity::class.java.getDeclaredField("webView").apply { isAccessible = true }.get(login) as WebView
        // The auth screen's URL is known only once its WebView has been asked to load it.
        settle(login.window.decorView) { shadowOf(webView).lastLoadedUrl != null }

        // Redirects are not followed, so each response's Location header can be read.
        val browser = OkHttpClient.Builder().followRedirects(false).build()
        fun fetch(request: Request) = browser.newCall(request).execute().use { it.header("Location") to it.body!!.string() }
        val authorize = shadowOf(webView).lastLoadedUrl
        // The authorize URL must answer with a redirect; its Location, resolved against the
        // authorize URL, is the sign-in page.
        val signInPage = authorize.toHttpUrl().resolve(fetch(Request.Builder().url(authorize).build()).first!!)!!
        val form = FormBody.Builder().apply {
            // Hidden inputs are carried over only when written exactly as type, name, value in
            // double quotes. Html.fromHtml decodes entities such as &amp; in their names and
            // values.
            Regex("<input type=\"hidden\" name=\"([^\"]*)\" value=\"([^\"]*)\">").findAll(fetch(Request.Builder().url(signInPage).build()).second)
                .forEach { add(Html.fromHtml(it.groupValues[1], 0).toString(), Html.fromHtml(it.groupValues[2], 0).toString()) }
            add("login", email)
            add("password", password)
        }.build()
        // The form is posted to /sign-in on the sign-in page's host: a redirect means accepted,
        // and a body without one means refused.
        val (redirect, page) = fetch(Request.Builder().url(signInPage.resolve("/sign-in")!!).post(form).build())
        if (redirect == null) throw AssertionError("The sign-in page refused: $page")
        @Suppress("DEPRECATION")
        webView.webViewClient.shouldOverrideUrlLoading(webView, redirect)
        settle(login.window.decorView) { login.isFinishing }
        // receiveResult delivers the sign-in screen's result code and data to from, as
        // onActivityResult would receive them.
        shadowOf(from).receiveResult(started.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        return shadowOf(login).resultCode
    }

    /**
     * Key of the staff check's stored answer, shared by forgetStaffTools and openAbout.
     */
    private val staffCheck = stringPreferencesKey("staff_check")

    /**
     * Forgets the staff check's stored answer and the debug drawer's switch (TMBetaRepository's, in the app's
     * preferences DataStore, which is one a JVM), before the home screen that reads them starts.
     */
    fun forgetStaffTools(context: Context) = runBlocking<Unit> {
        // edit returns once the change is written. runBlocking<Unit> makes the function return
        // Unit rather than the Preferences that edit returns.
        context.preferenceDataStore.edit {
            it.remove(staffCheck)
            it.remove(booleanPreferencesKey("debug_drawer_enabled"))
        }
    }

    /**
     * Opens About from My account, as [signIn] leaves it, once the staff check that About starts has stored its
     * answer for the configured staff category.
     */
    fun openAbout(home: HomeActivity): View {
        val screen = home.window.decorView
        // The staff category is read from the app's config before About opens, and the check's
        // stored answer must name it.
        val category = home.appConfig.get().getSubConfig(AlphaTestingSubConfig::class)!!.categoryForStaffAccountCheck
        settleOn(screen, "About FenreVel Property")
        tap(screen, "About FenreVel Property")
        // The stored answer is JSON text, so the category is matched in quotes as a whole string
        // value; a longer category that merely starts with it doesn't count.
        settle(screen) { runBlocking { home.preferenceDataStore.data.first() }[staffCheck]?.contains("\"$category\"") == true }
        // the check hands its stored answer to About just after storing it
        Thread.sleep(100)
        return screen
    }

    /** Taps About's version five times, which unlocks the debug drawer for staff; returns the drawer layout. */
    fun tapVersionFiveTimes(home: HomeActivity): DrawerLayout {
        // Each tap idles the looper, so the five taps arrive as five separate clicks.
        repeat(5) { tap(home.window.decorView, "Version 265.0") }
        return home.findViewById(R.id.layout_navigation_drawer)
    }

    /** Unlocks the debug drawer from About with five taps on the version, opens it and returns its tools. */
    fun openDebugDrawer(home: HomeActivity): DebugView {
        val drawer = tapVersionFiveTimes(home)
        // The drawer unlocks only after the taps' work has run, so the looper is driven until the
        // END drawer is unlocked.
        settle(home.window.decorView) { drawer.getDrawerLockMode(Gravity.END) == DrawerLayout.LOCK_MODE_UNLOCKED }
        // Opening without animation and idling once leaves the drawer fully open, with no
        // animation frames to wait for.
        drawer.openDrawer(Gravity.END, false)
        shadowOf(Looper.getMainLooper()).idle()
        return home.findViewById(R.id.debug_view)
    }

    /** Sets the item titled [title] to [text] on the config screen that the debug drawer's Application config opens. */
    fun setOnConfigScreen(home: HomeActivity, title: String, text: String) {
        // the row under the section of the same name
        home.findViewById<View>(R.id.item_value_textview).performClick()
        // The config screen that the click asked for is built from the home screen's next started
        // intent.
        val controller = Robolectric.buildActivity(ConfigActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        val config = controller.get()
        val search = config.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search)
        search.expandActionView()
        (search.actionView as SearchView).setQuery(title, false)
        val rows = config.findViewById<View>(R.id.configView)
        settle(rows) { viewWithText(rows, title) != null }
        tap(rows, title)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.configTextInputEditText)!!.setText(text)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Waits for the dialog to close after its positive button has saved the value.
        settle(config.window.decorView) { !dialog.isShowing }
        // The config screen is taken down through pause, stop and destroy, as leaving it would do,
        // so it doesn't stay resumed during later steps.
        controller.pause().stop().destroy()
    }

    /** The ranges of the screen's Compose sliders (each thumb of a range slider moves within its own). */
    fun sliderRanges(screen: View): List<ClosedFloatingPointRange<Float>> =
        composeRoots(screen).flatMap { nodes(it) }.mapNotNull { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.range }

    /**
     * Collects Compose hosts depth-first and doesn't look inside a host once it is found.
     */
    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Lists every node of the merged semantics tree that rootSemanticsNode gives, each parent
     * before its children.
     */
    private fun nodes(root: ViewRootForTest): List<SemanticsNode> {
        val all = mutableListOf<SemanticsNode>()
        fun add(node: SemanticsNode) {
            all += node
            node.children.forEach(::add)
        }
        add(root.semanticsOwner.rootSemanticsNode)
        return all
    }

    /**
     * A node's word groups: its text pieces joined by spaces, its field contents, and its
     * descriptions joined by spaces, with blank groups dropped.
     */
    private fun SemanticsNode.words(): List<String> = listOfNotNull(
        config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text },
        config.getOrNull(SemanticsProperties.EditableText)?.text,
        config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" "),
    ).filter { it.isNotBlank() }
}
