/*
 * Hosts the favourites screen: it inflates its layout and injects itself through the favourites
 * Dagger component. Callers open it with start, or with startWithStack when its parent activities
 * must sit behind it.
 */
package nz.co.fenrevel.property.feature.favourite.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import nz.co.fenrevel.property.feature.base.ui.BaseActivity
import nz.co.fenrevel.property.feature.favourite.R
import nz.co.fenrevel.property.feature.favourite.util.component

class FavouritesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_favourites)
    }

    override fun inject() {
        // The !! makes a null component throw at creation instead of leaving fields uninjected.
        component()!!.inject(this)
    }

    companion object {

        @JvmStatic
        fun start(context: Context, origin: String) {
            val intent = Intent(context, FavouritesActivity::class.java)
            intent.putExtra("origin", origin)
            context.startActivity(intent)
        }

        fun startWithStack(context: Context, origin: String) {
            val intent = Intent(context, FavouritesActivity::class.java)
            intent.putExtra("origin", origin)
            // Rebuilds the task with the activity's declared parent chain beneath it, so Back goes
            // to those parents, not the caller.
            TaskStackBuilder.create(context).addNextIntentWithParentStack(intent).startActivities()
        }
    }
}
