/*
 * Does all of its work in onCreate and has no layout. It injects from the application component,
 * tracks a tap when LocalNotificationManager recognises the intent, then either starts the
 * package's launch intent or routes the link string. It always finishes. start is how other
 * screens hand it a Uri as the intent's data.
 */
package nz.co.fenrevel.property.feature.app.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.property.feature.app.PropertyApplication
import nz.co.fenrevel.property.feature.app.notification.toAnalyticsTapEvent
import nz.co.fenrevel.property.feature.base.configuration.AppPreferences
import nz.co.fenrevel.property.feature.base.deeplinking.Router
import nz.co.fenrevel.property.feature.base.navigation.Navigator
import nz.co.fenrevel.property.feature.notification.LocalNotificationManager

/**
 * Opens the screen that a link or a local notification names: logs a notification tap, routes the
 * link through the [Router] and the [Navigator] (no link: the app's start screen), and finishes.
 */
class DeepLinkActivity : AppCompatActivity() {

    @Inject
    lateinit var preferences: AppPreferences

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var notificationManager: LocalNotificationManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The injected fields are read just below, so injection must come first.
        PropertyApplication.getInstance().component.inject(this)

        if (notificationManager.isIntentActionedViaNotification(intent)) {
            analytics.track(intent.toAnalyticsTapEvent())
        }
        val link = intent.dataString
        if (link == null) {
            // getLaunchIntentForPackage may return null; in that case nothing is started and the
            // activity only finishes.
            packageManager.getLaunchIntentForPackage(packageName)?.let { startActivity(it) }
        } else {
            // ORIGIN marks the navigation as coming from a deep link.
            navigator.toRoute(this, Router().createRoute(link), ORIGIN)
        }
        // Finishing here, after handing off, keeps this activity off the back stack whichever
        // branch ran.
        finish()
    }

    companion object {
        private const val ORIGIN = "deeplink"

        @JvmStatic
        fun start(activity: Activity, uri: Uri?) {
            // A null uri gives an intent with no data, which onCreate handles as the no-link case.
            activity.startActivity(Intent(activity, DeepLinkActivity::class.java).setData(uri))
        }
    }
}
