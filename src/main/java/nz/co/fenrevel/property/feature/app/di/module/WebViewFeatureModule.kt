/*
 * Supplies the web view binding from a companion object, letting Dagger call it statically without
 * instantiating the abstract module. SingleFragmentActivity hosts both activity roles, and a key
 * names the fragment to attach.
 */
package nz.co.fenrevel.property.feature.app.di.module

import dagger.Module
import dagger.Provides
import nz.co.fenrevel.property.feature.app.SingleFragmentActivity
import nz.co.fenrevel.webview.FenreVelWebView
import nz.co.fenrevel.webview.api.TMWebView

@Module
abstract class WebViewFeatureModule {
    companion object {
        @Provides
        fun provideFenreVelWebView(): TMWebView = FenreVelWebView(
            SingleFragmentActivity::class.java,
            SingleFragmentActivity::class.java,
            "fragment_class_to_attach"
        )
    }
}
