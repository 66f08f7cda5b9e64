/*
 * Builds the form fragment from the class in the intent on first creation only. After recreation,
 * the fragment manager's restored form is used instead. Every interaction with the form goes
 * through dialogFragment, which is looked up fresh from the container each time. When that lookup
 * is null, the save action gets the default label and leaving skips the discard prompt. System
 * back, the toolbar's up arrow and its close icon all end in leave(). paused follows onResume and
 * onPause for the BaseFenreVelActivity contract.
 */
package nz.co.fenrevel.feature.account

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.evernote.android.state.StateSaver
import nz.co.fenrevel.common.activity.BaseFenreVelActivity
import nz.co.fenrevel.feature.account.api.AccountListener
import nz.co.fenrevel.feature.account.di.getAccountComponent

/**
 * Shows one account form (name, email, password, phone, payment instructions) full screen: the
 * fragment class comes in the extra "fragment_class_to_attach" and gets the intent's extras as its
 * arguments. The toolbar's save action calls the form's save; leaving a form with changes asks
 * whether to discard them.
 */
class AccountFullscreenDialogFragmentActivity : AppCompatActivity(), BaseFenreVelActivity {

    /** What the hosted form tells the host and the host asks of it. */
    interface FullscreenDialogInterface {
        /**
         * True when the member changed something. leave() then asks before closing.
         */
        fun contentsCustomised(): Boolean

        /**
         * Null makes the menu fall back to the default save label.
         */
        fun getSaveActionLabel(): String?

        fun getDiscardConfirmationMessage(): String?

        fun getDiscardActionLabel(): String?

        fun onSaveClicked()

        /** Called when the form is left without saving. */
        fun dialogCanceledOrDismissed() {}
    }

    /**
     * Set by the account component's inject in onCreate and used by requireLogin.
     */
    lateinit var accountListener: AccountListener

    /** Whether the save action is enabled; kept across recreation. */
    var cachedSaveEnabled: Boolean = true

    /**
     * Set in onPause before super and cleared in onResume after super, so isPaused stays true
     * whenever the activity is not resumed.
     */
    private var paused = false

    private val dialogFragment: FullscreenDialogInterface?
        get() = supportFragmentManager.findFragmentById(R.id.fragment_container_framelayout) as? FullscreenDialogInterface

    override val activity: FragmentActivity
        get() = this

    override val isPaused: Boolean
        get() = paused

    override fun onCreate(savedInstanceState: Bundle?) {
        applicationContext.getAccountComponent().inject(this)
        super.onCreate(savedInstanceState)
        StateSaver.restoreInstanceState(this, savedInstanceState)
        // With no extra this passes 0, which leaves both the soft-input state and the adjust mode
        // unspecified.
        window.setSoftInputMode(intent.getIntExtra("window_soft_input_mode", 0))
        setContentView(R.layout.account_full_screen_dialog)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(nz.norbenex.R.drawable.tg_close)
        }
        // Only on first creation. After recreation the fragment manager restores the form with its
        // input, and replacing it here would throw that input away.
        if (savedInstanceState == null) {
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            val fragmentClass = intent.getSerializableExtra("fragment_class_to_attach") as Class<out Fragment>
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container_framelayout, fragmentClass.getDeclaredConstructor().newInstance().apply { arguments = intent.extras })
                .commit()
        }
        // An enabled callback tied to this activity's lifecycle, so system back always goes
        // through leave() instead of finishing directly.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = leave()
        })
    }

    override fun onResume() {
        super.onResume()
        paused = false
    }

    override fun onPause() {
        paused = true
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        StateSaver.saveInstanceState(this, outState)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_save, menu)
        menu.findItem(R.id.menuSave)?.apply {
            // The label comes from whichever form is present when the menu is built. A later
            // change to cachedSaveEnabled shows only once the menu is rebuilt.
            title = dialogFragment?.getSaveActionLabel() ?: getString(R.string.save_action_label)
            isEnabled = cachedSaveEnabled
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menuSave -> {
            // The tap is consumed even when no form is found.
            dialogFragment?.onSaveClicked()
            true
        }
        android.R.id.home -> {
            leave()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun requireLogin() {
        accountListener.requireLogin(this)
    }

    /** Closes the form, first asking whether to discard changes when it has any. */
    private fun leave() {
        val form = dialogFragment
        // Comparing with != true treats a missing form like an unchanged one, so the activity
        // closes at once without a prompt.
        if (form?.contentsCustomised() != true) {
            form?.dialogCanceledOrDismissed()
            finish()
            return
        }
        // The cancel button has no listener, so it only closes the prompt and the form stays open.
        AlertDialog.Builder(this)
            .setMessage(form.getDiscardConfirmationMessage() ?: getString(R.string.discard_changes))
            .setPositiveButton(form.getDiscardActionLabel() ?: getString(R.string.discard)) { _, _ ->
                form.dialogCanceledOrDismissed()
                finish()
            }
            .setNegativeButton(nz.co.fenrevel.common.R.string.button_cancel, null)
            .show()
    }
}
