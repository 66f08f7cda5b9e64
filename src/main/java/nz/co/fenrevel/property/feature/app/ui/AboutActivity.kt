/*
 * Hosts AboutFragment in the window's content view; start opens it from any activity.
 */
package nz.co.fenrevel.property.feature.app.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import nz.co.fenrevel.property.feature.app.ui.fragment.AboutFragment

/**
 * The older navigation drawer's About screen: shows [AboutFragment].
 */
class AboutActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreation the fragment manager restores the fragment it already had. Replacing
        // it again would build a fresh fragment and lose the restored state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, AboutFragment()).commit()
        }
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, AboutActivity::class.java))
        }
    }
}
