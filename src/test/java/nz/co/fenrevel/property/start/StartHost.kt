/*
 * start drives a single run: it readies the process and picks the activity, then hands the
 * activity's decor view to settle, appendTree and screenshot, in that order. settle reuses
 * appendTree's text as a fingerprint of the screen, so settling and printing judge the same tree,
 * and only visible views count toward either. appendTree walks the Android views and, at each
 * Compose host it meets, switches to appendSemantics for that host's semantics tree. The
 * companion's class hooks bracket the one test, so the server is up for the whole of start.
 */
package nz.co.fenrevel.property.start

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.time.Duration
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import nz.co.fenrevel.property.feature.app.OnScreen
import nz.co.fenrevel.property.feature.app.PropertyApplication
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.StandInServer

/**
 * The start command's host, not a test and no part of the app: Robolectric stands for the device. It
 * starts the stand-in server (which points this JVM's https proxy and trust store at it), lets
 * Robolectric create the manifest's Application, creates the manifest's content providers (Android
 * does so as the process starts; Robolectric only when one is first asked for), so that
 * androidx.startup's provider runs the app's initializers (Firebase, Crashlytics), puts the device online by
 * Wi-Fi, starts the launcher
 * activity from the launcher intent (or, with -Dstart.uri=URI, the activity that takes a VIEW intent
 * of that uri, as Android does for a deep link), resumes it, runs the main looper until the screen
 * settles, prints the view tree and the Compose semantics nodes with their text, and saves a
 * screenshot (Robolectric's native graphics) to target/start/screen.png. Run by
 * `mvn -B -o -q test -Dtest=StartHost -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.uri=URI]`.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PropertyApplication::class) // the manifest's, not the tests' TestPropertyApplication
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartHost {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // The number printed is whatever StandInServer.start returns for a requested port of
            // 0.
            println("stand-in server on port ${StandInServer.start(0)}")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Acquiring a client is what makes Robolectric create a provider; the client is closed at
        // once because only that creation matters, and an authority that resolves to no provider
        // gives null and is skipped.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .forEach { app.contentResolver.acquireContentProviderClient(it.authority)?.close() }
        OnScreen.online(app)
        // A blank property counts as absent, so -Dstart.uri= with nothing after it starts the
        // launcher activity.
        val uri = System.getProperty("start.uri")?.takeIf { it.isNotBlank() }
        val intent = if (uri != null) {
            // Deep-link filters usually declare BROWSABLE, so adding it limits resolution to
            // activities that accept links from a browser.
            Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE)
        } else {
            checkNotNull(app.packageManager.getLaunchIntentForPackage(app.packageName)) { "no launcher activity" }
        }
        // Resolution fails with the intent in the message rather than starting nothing; flags 0
        // asks for the best match.
        val info = checkNotNull(app.packageManager.resolveActivity(intent, 0)) { "no activity takes $intent" }.activityInfo
        // Making the intent explicit gives the activity the same intent Android would deliver,
        // with the chosen class as its component.
        intent.component = ComponentName(info.packageName, info.name)
        println("${app.javaClass.name} starts ${info.name} from $intent")

        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>, intent).setup()
        val root = controller.get().window.decorView
        settle(root)
        println(StringBuilder().also { appendTree(root, "", it) })
        screenshot(root)
    }

    /** Runs the main looper, with time for background work, until the screen's tree stops changing. */
    private fun settle(root: View) {
        // Starts empty so the first round never counts as unchanged unless the tree itself prints
        // nothing.
        var last = ""
        var unchanged = 0
        // At most 100 rounds; if the tree never holds still the method just returns and the run
        // carries on with whatever is showing.
        repeat(100) {
            // Each round advances the main looper's clock by 100 ms, running due posts and
            // animations, then sleeps 50 ms of real time for work on other threads.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            val now = StringBuilder().also { appendTree(root, "", it) }.toString()
            // The counter resets on any difference; for example a tree that changes in rounds 1
            // and 2 and then holds returns in round 7, once rounds 3 to 7 all match.
            unchanged = if (now == last) unchanged + 1 else 0
            last = now
            if (unchanged >= 5) return
        }
    }

    private fun appendTree(view: View, indent: String, out: StringBuilder) {
        // GONE and INVISIBLE views are dropped with their whole subtree, so hidden content neither
        // prints nor delays settling.
        if (view.visibility != View.VISIBLE) return
        // Ids made at runtime have no resource entry and throw on lookup; runCatching turns that
        // into no id rather than a failed run.
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        out.append(indent).append(view.javaClass.simpleName)
        id?.let { out.append(" #").append(it) }
        (view as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { out.append(" \"").append(it).append('"') }
        view.contentDescription?.let { out.append(" [").append(it).append(']') }
        out.append('\n')
        // A Compose host's content is not made of child views, so its semantics tree is printed
        // beneath it one indent deeper.
        if (view is ViewRootForTest) {
            // The unmerged tree keeps each node's own text instead of folding children into a
            // clickable parent, so every label appears once, where it is.
            appendSemantics(view.semanticsOwner.unmergedRootSemanticsNode, "$indent  ", out)
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) appendTree(view.getChildAt(i), "$indent  ", out)
        }
    }

    private fun appendSemantics(node: SemanticsNode, indent: String, out: StringBuilder) {
        // A node may hold several text values; they are joined with spaces into one string.
        val texts = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
        val editable = node.config.getOrNull(SemanticsProperties.EditableText)?.text
        val description = node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")
        // The description is bracketed to tell it apart from visible text; blank parts are
        // dropped, and a node with none prints no line.
        val words = listOfNotNull(texts, editable, description?.let { "[$it]" }).filter { it.isNotBlank() }
        if (words.isNotEmpty()) out.append(indent).append("compose: ").append(words.joinToString(" ")).append('\n')
        // Children are indented only under nodes that printed, so wrapper nodes with no text add
        // no depth; a printed node whose text sits two wrappers down shows its text one indent in.
        node.children.forEach { appendSemantics(it, if (words.isEmpty()) indent else "$indent  ", out) }
    }

    private fun screenshot(root: View) {
        // The path is relative to the working directory, which for a Maven run is the module's
        // directory; the folder is made if missing.
        val file = File("target/start/screen.png").apply { parentFile.mkdirs() }
        runCatching {
            // A view that was never laid out has width or height 0, which createBitmap rejects, so
            // each side is at least 1 pixel.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // PNG is lossless, so the quality value of 100 has no effect.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }.onSuccess { println("screenshot: ${file.absolutePath}") }
            .onFailure { println("no screenshot: $it") }
    }
}
