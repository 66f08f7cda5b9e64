package nz.co.fenrevel.property.feature.app

import android.os.Looper
import android.view.View
import android.view.ViewGroup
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

/**
 * A screen as a user meets it under Robolectric: the main looper run (with time for the app's background calls to
 * the stand-in server) until what the user waits for shows, the words it shows (views' text and Compose nodes'
 * text, descriptions and field contents), and its controls used through the views or the Compose nodes' own actions.
 */
object OnScreen {

    /** Runs the main looper until [shown] holds, for at most ten seconds; fails with what the screen shows. */
    fun settle(screen: View, shown: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Compose lays out a changed tree when the view is drawn, which Robolectric doesn't do
            composeRoots(screen).forEach { it.measureAndLayoutForTest() }
            if (shown()) return
            Thread.sleep(50)
        }
        throw AssertionError("The screen did not show what was awaited; it shows ${words(screen)}")
    }

    /** Runs the main looper until the screen shows [word] (alone, or within a group such as a card's). */
    fun settleOn(screen: View, word: String) = settle(screen) { words(screen).any { word in it } }

    /** Every word group that the screen shows, in tree order. */
    fun words(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewRootForTest -> nodes(view).flatMap { it.words() }
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { words(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The Compose node (merged, as a user sees one control) taking [action] that shows [word] or is described by it, or else holds it. */
    fun node(screen: View, word: String, action: SemanticsPropertyKey<*> = SemanticsActions.OnClick): SemanticsNode =
        composeRoots(screen).flatMap { nodes(it) }.filter { action in it.config }
            .let { all -> all.firstOrNull { word in it.words() } ?: all.firstOrNull { node -> node.words().any { word in it } } }
            ?: throw AssertionError("No Compose node taking ${action.name} shows \"$word\"; the screen shows ${words(screen)}")

    fun click(screen: View, word: String) {
        node(screen, word).config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    fun type(screen: View, label: String, text: String) {
        node(screen, label, SemanticsActions.SetText).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(root: ViewRootForTest): List<SemanticsNode> {
        val all = mutableListOf<SemanticsNode>()
        fun add(node: SemanticsNode) {
            all += node
            node.children.forEach(::add)
        }
        add(root.semanticsOwner.rootSemanticsNode)
        return all
    }

    private fun SemanticsNode.words(): List<String> = listOfNotNull(
        config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text },
        config.getOrNull(SemanticsProperties.EditableText)?.text,
        config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" "),
    ).filter { it.isNotBlank() }
}
