/*
 * An operator fun interface: an instance is called like a function, turning a Context and a Uri
 * into an Intent.
 */
package nz.co.fenrevel.search.api.ui

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
fun interface CreateAppLinkIntent {
    operator fun invoke(context: Context, uri: Uri): Intent
}
