package nz.co.fenrevel.common.util

import android.content.Context
import android.content.Intent

/**
 * True when some installed activity can handle the intent.
 */
fun Context.isIntentAvailable(intent: Intent): Boolean = IntentUtil.isIntentAvailable(this, intent)
