/*
 * Dependency-injection component that supplies WebFragment's dependencies through inject; Builder
 * produces one through build().
 */
package nz.co.fenrevel.webview.di

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.webview.ui.WebFragment

@Instrumented
interface TMWebViewComponent {
    fun inject(webFragment: WebFragment)

    @Instrumented
    interface Builder {
        fun build(): TMWebViewComponent
    }
}
