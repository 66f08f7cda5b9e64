/*
 * Holds the fields of a navigation request that IntentEvent turns into an Intent; every field
 * except clazz can be read by subclasses and callers.
 */
package nz.co.fenrevel.intentnavigation

import android.net.Uri
import android.os.Bundle

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
abstract class NavigationEvent private constructor(
    private val clazz: Class<*>?,
    val action: String?,
    val uri: Uri?,
    val bundle: Bundle?,
    val intentFlag: Int?,
    val memeType: String?
) {
    /**
     * Subclasses reach the private constructor only through this one, which passes null for clazz.
     */
    constructor(
        action: String,
        uri: Uri?,
        bundle: Bundle?,
        intentFlag: Int?,
        memeType: String?
    ) : this(null, action, uri, bundle, intentFlag, memeType)
}
