/*
 * Shows the sold-data disclaimer screen in its own activity, with the up button closing it. Its
 * component is an InsightsMapComponent subcomponent created from the application, and inject fills
 * the fields only when the component has that type. The fragment is added only on first creation.
 * start is the entry point and puts no extras in the intent.
 */
package nz.co.fenrevel.property.feature.insightsmap.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.property.feature.base.BasePropertyApplication
import nz.co.fenrevel.property.feature.base.ui.BaseDaggerActivity
import nz.co.fenrevel.property.feature.insightsmap.R
import nz.co.fenrevel.property.feature.insightsmap.di.InsightsMapComponent
import nz.co.fenrevel.property.feature.insightsmap.ui.fragment.SoldDisclaimerFragment

/**
 * Hosts the [SoldDisclaimerFragment]: what the insights map's pins mean and where its data comes
 * from.
 */
class SoldDisclaimerActivity : BaseDaggerActivity() {

    lateinit var analytics: Analytics

    override fun createComponent(): DaggerComponent =
        BasePropertyApplication.getInstance().createSubComponent(InsightsMapComponent::class.java)

    /**
     * The safe cast makes any other component type a no-op, which leaves analytics uninitialized.
     */
    override fun inject(component: DaggerComponent?) {
        (component as? InsightsMapComponent)?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sold_disclaimer)

        // After recreation the fragment manager restores the fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, SoldDisclaimerFragment())
                .commit()
        }
    }

    /**
     * The home (up) item finishes the activity instead of navigating to a declared parent, so the
     * user returns to whichever screen started it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SoldDisclaimerActivity::class.java))
        }
    }
}
