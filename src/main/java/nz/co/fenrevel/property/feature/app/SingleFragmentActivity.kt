/*
 * Launches a host activity for one fragment and builds that fragment from the intent. The
 * companion writes the fragment class, the toolbar flags and the caller's bundles into one set of
 * extras. onCreate reads the flags, creates the fragment through the fragment factory and hands it
 * the whole extras bundle as its arguments.
 */
package nz.co.fenrevel.property.feature.app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import nz.co.fenrevel.property.R

/**
 * Hosts one screen of the app outside the home navigation: the fragment class comes in the extra
 * "fragment_class_to_attach" and gets the intent's extras as its arguments; "show_toolbar" shows a
 * toolbar whose up button (a close icon with "use_close_icon") leaves the screen.
 */
class SingleFragmentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the toolbar lookup, or findViewById finds nothing.
        setContentView(R.layout.activity_single_fragment)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // Both flags read false when their extra is absent, so an intent built elsewhere gets a
        // hidden toolbar and the default up icon.
        if (intent.getBooleanExtra(EXTRA_SHOW_TOOLBAR, false)) {
            // setSupportActionBar has to run first, because until then supportActionBar is null
            // and the safe calls below do nothing.
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            if (intent.getBooleanExtra(EXTRA_USE_CLOSE_ICON, false)) {
                supportActionBar?.setHomeAsUpIndicator(nz.norbenex.R.drawable.tg_close)
            }
            // Sending up through the back dispatcher lets back callbacks registered by the
            // fragment handle the toolbar button just as they handle the system back key.
            toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        } else {
            // isVisible = false sets the toolbar to GONE, so it takes up no space.
            toolbar.isVisible = false
        }
        // After recreation the fragment manager restores the saved fragment. Replacing it here
        // would swap in a fresh instance and lose that fragment's state.
        if (savedInstanceState == null) {
            // The cast throws when the extra is missing, since null can't become the non-null
            // Class type.
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            val fragmentClass = intent.getSerializableExtra(EXTRA_FRAGMENT_CLASS) as Class<out Fragment>
            // Going through the fragment factory lets a custom factory set on this manager build
            // fragments that need constructor arguments.
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, fragmentClass.name)
            // The arguments also carry the fragment class, show_toolbar and use_close_icon keys.
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container_framelayout, fragment).commit()
        }
    }

    companion object {
        /**
         * These keys are shared by the intent builders and onCreate, so renaming one side breaks
         * the other.
         */
        private const val EXTRA_FRAGMENT_CLASS = "fragment_class_to_attach"
        private const val EXTRA_SHOW_TOOLBAR = "show_toolbar"
        private const val EXTRA_USE_CLOSE_ICON = "use_close_icon"

        /** The intent that shows [fragmentClass] with [bundle] as its arguments. */
        @JvmStatic
        fun getActivityIntent(
            context: Context,
            fragmentClass: Class<out Fragment>,
            bundle: Bundle?,
            showToolbar: Boolean,
        ): Intent = Intent(context, SingleFragmentActivity::class.java)
            .putExtra(EXTRA_FRAGMENT_CLASS, fragmentClass)
            .putExtra(EXTRA_SHOW_TOOLBAR, showToolbar)
            .apply { bundle?.let { putExtras(it) } }

        /** Shows [fragmentClass] with [bundle] and [intentBundle] as its arguments. */
        @JvmStatic
        fun start(
            context: Context,
            fragmentClass: Class<out Fragment>,
            showToolbar: Boolean = false,
            useCloseIcon: Boolean = false,
            bundle: Bundle? = null,
            intentBundle: Bundle? = null,
        ) {
            val intent = getActivityIntent(context, fragmentClass, bundle, showToolbar)
                .putExtra(EXTRA_USE_CLOSE_ICON, useCloseIcon)
            // Later puts win. A key in intentBundle replaces the same key from bundle or from the
            // flags. bundle can override show_toolbar but not use_close_icon, which is put after
            // it.
            intentBundle?.let { intent.putExtras(it) }
            // Starting an activity from a context that isn't an Activity, such as the application,
            // needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
