package nz.co.fenrevel.property.feature.app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar

import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.dagger.activity.DaggerActivity
import nz.co.fenrevel.property.R

/**
 * Shows the content layout passed in the starting intent, with a toolbar and an up button.
 */
class AccountOptionItemActivity : DaggerActivity() {
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// A missing extra gives 0, which is not a valid layout id, so callers are expected to use
		// start.
		val view = intent.getIntExtra("content_layout", 0)
		setContentView(view)

		// The supplied layout must contain a Toolbar with id toolbar; otherwise
		// setSupportActionBar gets null and the next line throws.
		val toolbar = findViewById<Toolbar>(R.id.toolbar)
		setSupportActionBar(toolbar)
		supportActionBar!!.setDisplayHomeAsUpEnabled(true)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return when (item.itemId) {
			android.R.id.home -> {
				finish()
				true
			}
			else -> false
		}
	}

	/**
	 * A null component means nothing is injected, which is why inject does nothing.
	 */
	override fun createComponent(): DaggerComponent? {
		return null
	}

	override fun inject(daggerComponent: DaggerComponent) {
		// no.op.
	}

	companion object {
		/**
		 * @param context The starter context.
		 * @param contentLayout The R.layout file to be shown in this activity.
		 */
		fun start(context: Context, @LayoutRes contentLayout: Int) {
			val intent = Intent(context, AccountOptionItemActivity::class.java).apply {
				putExtra("content_layout", contentLayout)
			}

			context.startActivity(intent)
		}
	}
}
