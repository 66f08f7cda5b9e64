/*
 * Pairs a Fragment with the Bundle of extras that goes with it.
 */
package nz.co.fenrevel.webview.api.model

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TMWebViewData(val fragment: Fragment, val bundleExtras: Bundle)
