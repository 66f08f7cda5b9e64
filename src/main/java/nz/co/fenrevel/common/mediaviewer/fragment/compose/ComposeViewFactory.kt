/*
 * Turns a compose page's parcelable data into a view; PhotoMediaFragment shows its photo layout
 * instead when it gets null.
 */
package nz.co.fenrevel.common.mediaviewer.fragment.compose

import android.app.Activity
import androidx.compose.ui.platform.AbstractComposeView

/**
 * Builds the view of a compose page of the media viewer; null when it can't be built.
 */
interface ComposeViewFactory<T : ComposableViewData> {
    fun createComposeView(data: T, activity: Activity?): AbstractComposeView?
}
