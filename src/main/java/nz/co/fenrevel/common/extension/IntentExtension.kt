/*
 * Stores a keep-activity-stack flag on an Intent as a boolean extra.
 */
package nz.co.fenrevel.common.extension

import android.content.Intent

fun Intent.setKeepActivityStack(value: Boolean) {
    putExtra("extra_keep_activity_stack", value)
}
