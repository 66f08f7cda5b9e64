/*
 * A plain object, not an Activity subclass: start only launches HomeActivity from the given
 * activity.
 */
package nz.co.fenrevel.property.feature.app.ui

import android.app.Activity
import android.content.Intent
import nz.co.fenrevel.property.feature.app.HomeActivity

/**
 * The older navigation drawer's account entry for a signed-in member. The older account screen
 * (ui.fragment.AccountFragment) is not built, so this opens the app's home, whose My FenreVel tab
 * holds the account.
 */
object AccountActivity {

    @JvmStatic
    fun start(activity: Activity) {
        activity.startActivity(Intent(activity, HomeActivity::class.java))
    }
}
