package nz.co.fenrevel.feature.property.pointofinterest.extensions

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.property.pointofinterest.view.components.POISnackbar
import nz.norbenex.FragmentContainerBottomSheet
import nz.norbenex.compose.theme.TangramTheme

/**
 * One state holder shared at file level by every bottom sheet, so the latest show or hide wins
 * across instances.
 */
private val snackbarState = mutableStateOf<POISnackbarState?>(null)

/** The auto-dismiss timer of the latest snackbar, with the view it was posted on. */
private var pendingDismiss: Pair<View, Runnable>? = null

private fun FragmentContainerBottomSheet.setSnackbarState(state: POISnackbarState?) {
    snackbarState.value = state
}

/**
 * Shows a [POISnackbar] in the snackbar container above the footer.
 * Automatically positions itself above the footer, or at the bottom if the footer is not shown.
 * Auto-dismisses after [durationMs].
 */
fun FragmentContainerBottomSheet.showPOISnackbar(
    title: String = "",
    message: String = "",
    @DrawableRes icon: Int? = null,
    iconTint: Color? = null,
    iconSize: DpSize = DpSize(24.dp, 24.dp),
    actionLabel: String? = null,
    onAction: (() -> Unit)? = null,
    isError: Boolean = false,
    durationMs: Long = 3000L,
    onDismiss: (() -> Unit)? = null,
) {
    // Without a ViewGroup container there is nowhere to attach the snackbar, so the call is a
    // silent no-op.
    val containerView = snackbarContainer as? ViewGroup ?: return

    // Drops any snackbar still showing, so a new call replaces it rather than stacking.
    containerView.removeAllViews()

    // Falls back to a density of 1 so margins never collapse to zero; at density 2.75 the margin
    // is 44px.
    val density = containerView.context.resources.displayMetrics.density.takeIf { it > 0f } ?: 1f
    val margin = (16 * density).toInt()

    containerView.addView(
        ComposeView(containerView.context).apply {
            setContent {
                TangramTheme {
                    POISnackbar(
                        title = title,
                        message = message,
                        icon = icon,
                        iconSize = iconSize,
                        iconTint = iconTint,
                        actionLabel = actionLabel,
                        onAction = onAction,
                        isError = isError,
                    )
                }
            }
        },
        ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            // 16dp horizontal, 16dp bottom
            setMargins(margin, 0, margin, margin)
        },
    )

    containerView.visibility = View.VISIBLE
    // If the footer is shown, move the snackbar up so it sits 8dp above the footer
    containerView.post {
        val footerView = footer
        if (footerView != null && footerView.visibility == View.VISIBLE) {
            // Before the first layout the width is 0, so the offset is skipped and the snackbar
            // stays at the bottom.
            val container = containerView.width.takeIf { it > 0 } ?: return@post

            containerView.measure(
                View.MeasureSpec.makeMeasureSpec(container, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            )
            val snackbarHeight = containerView.measuredHeight
            val footerTop = footerView.y
            val containerTop = containerView.y

            // Example: footer top 1800, container top 1700, snackbar 120, density 2 gives
            // 1800-1700-120-16 = -36, lifting it 36px.
            containerView.translationY = (footerTop - containerTop - snackbarHeight - (8 * density).toInt())
        } else {
            // Resets any lift left over from an earlier show when the footer is now hidden.
            containerView.translationY = 0f
        }
    }

    setSnackbarState(
        POISnackbarState(title, message, icon, iconTint, iconSize, actionLabel, onAction, isError),
    )

    // A later show cancels this timer, so only the latest snackbar's timer hides it and fires
    // its onDismiss.
    pendingDismiss?.let { (view, runnable) -> view.removeCallbacks(runnable) }
    val dismiss = Runnable {
        pendingDismiss = null
        hidePOISnackbar()
        onDismiss?.invoke()
    }
    pendingDismiss = containerView to dismiss
    containerView.postDelayed(dismiss, durationMs)
}

/** Hides the snackbar immediately. */
fun FragmentContainerBottomSheet.hidePOISnackbar() {
    (snackbarContainer as? ViewGroup)?.apply {
        // translationY is cleared too, so the next show starts from the unshifted position.
        removeAllViews()
        visibility = View.GONE
        translationY = 0f
    } ?: return
    setSnackbarState(null)
}
