/*
 * Keeps its setup in fields that onViewCreated and onStart apply to the inflated layout and the
 * sheet's behaviour; setters called after the view exists also update the live views. The content
 * fragment is committed into the child fragment manager only on a first creation. Dismissal is
 * tracked across callbacks: the close button, the dialog's key listener and onCancel set
 * dismissalSource, and onDismiss reports it and resets the state.
 */
package nz.norbenex

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet that hosts one content fragment under a header (back button, title, close
 * button), with a footer and a snackbar container above the footer. Set the content with
 * [setContent] before showing the sheet; the child fragment manager keeps it across recreation.
 */
open class FragmentContainerBottomSheet : BottomSheetDialogFragment() {

    private var contentFragment: Fragment? = null
    private var contentTag: String? = null
    private var useSparse = false
    private var showTopFrame = true
    private var overriddenBehaviour: Int? = null
    private var dismissalSource: DismissalSource? = null
    private var backPressed = false
    private var onDismissWithSource: ((DismissalSource) -> Unit)? = null

    /** The header's title. */
    var titleText: String? = null
        /**
         * Renamed on the JVM because the property setter setTitleText(String) would clash with the
         * explicit setTitleText function below; the same holds for updateShowFooter.
         */
        @JvmName("updateTitleText")
        set(value) {
            field = value
            view?.findViewById<TextView>(R.id.titleTextView)?.text = value
        }

    /** Whether the footer shows. */
    var showFooter: Boolean = true
        @JvmName("updateShowFooter")
        set(value) {
            field = value
            footer?.isVisible = value
        }

    /** Called by the header's back button, which shows only while this is set. */
    var backButtonClickListener: (() -> Unit)? = null
        set(value) {
            field = value
            // Only touches the button once the view exists; before that, onViewCreated applies the
            // same rule.
            view?.findViewById<View>(R.id.buttonBack)?.isVisible = value != null
        }

    /** The container that snackbars of the sheet go in, once the sheet's view exists. */
    val snackbarContainer: View?
        get() = view?.findViewById(R.id.snackbarContainer)

    /** The footer, once the sheet's view exists. */
    val footer: View?
        get() = view?.findViewById(R.id.footer)

    /** The BottomSheetBehavior state of the shown sheet; set before showing, it is the state it opens in. */
    var bottomSheetState: Int?
        get() = (dialog as? BottomSheetDialog)?.behavior?.state ?: overriddenBehaviour
        set(value) {
            overriddenBehaviour = value
            // With a dialog showing, the state applies at once. Otherwise it waits in
            // overriddenBehaviour for onStart, and the getter returns that value until a dialog
            // exists.
            if (value != null) (dialog as? BottomSheetDialog)?.behavior?.state = value
        }

    fun setTitleText(text: String?) {
        titleText = text
    }

    fun setShowFooter(show: Boolean) {
        showFooter = show
    }

    /**
     * Hosts [fragment] under [tag]; with [useSparse] the content goes edge to edge without the
     * sheet's padding.
     */
    fun setContent(fragment: Fragment, tag: String? = null, useSparse: Boolean = false) {
        contentFragment = fragment
        contentTag = tag
        this.useSparse = useSparse
    }

    /** Hosts [contentFragment] under [tag], with the header only when [includeTopFrame]. */
    @JvmName("setContentWithTopFrame")
    fun setContent(contentFragment: Fragment, tag: String, includeTopFrame: Boolean) {
        // Delegates with useSparse false. The JvmName above is needed because the first
        // setContent, which has no @JvmOverloads, already compiles to setContent(Fragment, String,
        // boolean).
        setContent(fragment = contentFragment, tag = tag)
        showTopFrame = includeTopFrame
    }

    /** The BottomSheetBehavior state (such as STATE_EXPANDED) that the sheet opens in. */
    fun setOverriddenBehaviour(state: Int) {
        overriddenBehaviour = state
    }

    /** Called once the sheet is dismissed, with how it was dismissed. */
    fun setOnDismissWithSourceListener(listener: (DismissalSource) -> Unit) {
        onDismissWithSource = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // Records an ACTION_UP of the back key so that onCancel, which follows, can tell back
            // from swipe. Returning false leaves the key to the dialog's own handling, which then
            // cancels the sheet.
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) backPressed = true
                false
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_container_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.layoutDialogFilterTitleContainer).isVisible = showTopFrame
        view.findViewById<View>(R.id.headerDivider).isVisible = showTopFrame
        view.findViewById<TextView>(R.id.titleTextView).text = titleText
        view.findViewById<View>(R.id.buttonBack).apply {
            isVisible = backButtonClickListener != null
            // Looks the listener up at click time, so a listener set later still runs.
            setOnClickListener { backButtonClickListener?.invoke() }
        }
        view.findViewById<View>(R.id.closeButton).setOnClickListener {
            // Marked before dismiss() so that onDismiss reports CLOSE_BUTTON instead of
            // PROGRAMMATIC.
            dismissalSource = DismissalSource.CLOSE_BUTTON
            dismiss()
        }
        footer?.isVisible = showFooter
        // Sparse content drops only the start and end padding; the top and bottom padding stay.
        if (useSparse) view.findViewById<View>(R.id.fragmentContainer).updatePaddingRelative(start = 0, end = 0)
        val fragment = contentFragment
        // Only on a first creation, because after recreation the child fragment manager restores
        // the fragment itself. commitNow puts the fragment in place before this method returns.
        if (savedInstanceState == null && fragment != null) {
            childFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment, contentTag).commitNow()
        }
    }

    override fun onStart() {
        super.onStart()
        overriddenBehaviour?.let { (dialog as? BottomSheetDialog)?.behavior?.state = it }
    }

    override fun onCancel(dialog: DialogInterface) {
        // Runs before onDismiss on a cancel: a back key seen by the key listener means
        // BACK_BUTTON, and anything else, such as a drag down or a tap outside, means SWIPE.
        dismissalSource = if (backPressed) DismissalSource.BACK_BUTTON else DismissalSource.SWIPE
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Falls back to PROGRAMMATIC when no path set a source, such as a call to dismiss() from
        // code; both flags are then reset for the next showing.
        onDismissWithSource?.invoke(dismissalSource ?: DismissalSource.PROGRAMMATIC)
        dismissalSource = null
        backPressed = false
    }
}
