/*
 * Picks the first screen in onCreate, starts it and finishes, so this activity never stays on the
 * back stack.
 */
package nz.co.fenrevel.property.feature.app.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import nz.co.fenrevel.property.feature.app.PropertyApplication
import nz.co.fenrevel.property.feature.base.configuration.AppPreferences
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig
import nz.co.fenrevel.wrapper.FenreVelWrapper

/**
 * The older app's start: the splash screen until it has been seen, then the link it was opened
 * with ([DeepLinkActivity]) or the home screen.
 */
class LaunchActivity : AppCompatActivity() {

    @Inject
    lateinit var preferences: AppPreferences

    @Inject
    lateinit var applicationConfig: ApplicationConfig

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var wrapper: FenreVelWrapper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PropertyApplication.getInstance().component.inject(this)
        val link = intent.data
        when {
            // The splash check comes first. A link opened before the splash screen was seen
            // therefore goes to SplashScreenActivity, which receives the link, rather than
            // straight to DeepLinkActivity.
            !preferences.hasSeenSplashScreen() -> SplashScreenActivity.start(this, link)
            link != null -> DeepLinkActivity.start(this, link)
            else -> HomeActivity.start(this)
        }
        finish()
    }
}
