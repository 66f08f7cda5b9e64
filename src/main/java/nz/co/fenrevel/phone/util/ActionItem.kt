/*
 * Pairs an icon and label with the click handler for one displayed action.
 */
package nz.co.fenrevel.phone.util

import android.view.View

data class ActionItem(val iconResId: Int, val content: String, val onClickListener: View.OnClickListener)
