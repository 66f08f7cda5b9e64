/*
 * Routes the account tab by session state. Whenever the fragment resumes with an initialised
 * session, or a launched activity returns and a session now exists, it navigates to the account
 * destination. Otherwise the Compose surface built around the fragment stays on screen. The
 * launcher is registered in onCreate and exposed as a public property.
 */
package nz.co.fenrevel.property.feature.app.ui.mytrademe

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import javax.inject.Inject
import nz.co.fenrevel.feature.account.api.AccountNavigator
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.property.R
import nz.co.fenrevel.property.feature.app.PropertyApplication
import nz.co.fenrevel.property.feature.app.databinding.FragmentMyFenreVelBinding
import nz.co.fenrevel.registration.api.RegistrationNavigator
import nz.co.fenrevel.session.api.SessionManager
import nz.norbenex.compose.theme.TangramTheme

/**
 * The account tab: a signed-in member goes on to the account screen; a signed-out one sees the
 * sign-in and register prompt.
 */
class MyFenreVelFragment : Fragment() {
    @Inject lateinit var sessionManager: SessionManager
    @Inject lateinit var accountNavigator: AccountNavigator
    @Inject lateinit var loginNavigator: LoginNavigator
    @Inject lateinit var registrationNavigator: RegistrationNavigator
    @Inject lateinit var remoteConfig: RemoteConfig

    /**
     * Registered in onCreate, since result launchers must be registered before the fragment is
     * started; it is lateinit, so reading it earlier throws.
     */
    lateinit var loginLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PropertyApplication.getInstance().component.inject(this)
        loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The result code is ignored; only whether a session now exists decides the
            // navigation.
            if (sessionManager.isSessionInitialised) navigateToAccount()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentMyFenreVelBinding.inflate(inflater, container, false).apply {
            loginContent.setContent { TangramTheme { MyFenreVelSurface(this@MyFenreVelFragment)() } }
        }.root

    override fun onResume() {
        super.onResume()
        // Covers a member who is already signed in, or who signed in while this screen was in the
        // background.
        if (sessionManager.isSessionInitialised) navigateToAccount()
    }

    fun navigateToAccount() {
        findNavController().navigate(R.id.action_my_fenrevel_to_account)
    }
}
