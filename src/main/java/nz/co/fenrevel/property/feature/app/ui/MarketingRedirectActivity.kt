/*
 * Has no layout. onCreate hands the link to the RedirectResolver along with a
 * PerformResolutionFunction over this activity. performResolution starts the target for a strategy
 * and finishes. Until then the activity stays open.
 */
package nz.co.fenrevel.property.feature.app.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import nz.co.fenrevel.common.util.BrowserUtil
import nz.co.fenrevel.property.feature.app.PropertyApplication
import nz.co.fenrevel.property.feature.app.util.RedirectResolver
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig

/**
 * Opens a marketing click link: the [RedirectResolver] follows its redirects, then the link that
 * it lands on opens in the app ([DeepLinkActivity]) or in the browser.
 */
class MarketingRedirectActivity : AppCompatActivity() {

    @Inject
    lateinit var redirectResolver: RedirectResolver

    @Inject
    lateinit var appConfig: ApplicationConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PropertyApplication.getInstance().component.inject(this)
        // With no data the activity finishes at once and nothing is resolved; `return finish()`
        // compiles because finish returns Unit.
        val uri = intent.data ?: return finish()
        redirectResolver.resolve(this, uri, PerformResolutionFunction(this))
    }

    fun performResolution(strategy: RedirectResolver.ResolutionStrategy) {
        when (strategy) {
            is RedirectResolver.ResolutionStrategy.DeepLink -> DeepLinkActivity.start(this, strategy.uri)
            is RedirectResolver.ResolutionStrategy.Browser -> BrowserUtil.openUrlWithCustomTab(this, strategy.uri.toString(), true)
        }
        // Both branches finish, so the activity closes once a target has been started.
        finish()
    }
}
