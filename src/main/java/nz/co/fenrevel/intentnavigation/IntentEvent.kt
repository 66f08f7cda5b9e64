/*
 * Turns the fields of a NavigationEvent into an Android Intent: the action and uri go to the
 * constructor, and each optional part is applied only when it is non-null.
 */
package nz.co.fenrevel.intentnavigation

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class IntentEvent (
    action: String,
    uri: Uri? = null,
    bundle: Bundle? = null,
    intentFlag: Int? = null,
    memeType: String? = null
): NavigationEvent(action, uri, bundle, intentFlag, memeType) {

    fun buildIntent(): Intent {
        val intent = Intent(action, uri)
        bundle?.let {
            intent.putExtras(it)
        }
        intentFlag?.let {
            intent.flags = it
        }
        // Intent.setType clears any data URI already set, so a uri together with a memeType leaves
        // only the type.
        memeType?.let {
            intent.type = it
        }

        return intent
    }
}
