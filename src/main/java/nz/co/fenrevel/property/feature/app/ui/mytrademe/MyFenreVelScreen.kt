/*
 * Composes the screen content and wires its two buttons to the owning fragment's navigation, which
 * uses requireActivity, so the fragment must be attached when a button is clicked.
 */
package nz.co.fenrevel.property.feature.app.ui.mytrademe

import androidx.compose.runtime.Composable

class MyFenreVelScreen(
    private val fragment: MyFenreVelFragment
) {
    @Composable
    operator fun invoke() {
        MyFenreVelContent(
            onLoginClicked = {
                if (fragment.sessionManager.isSessionInitialised) {
                    fragment.navigateToAccount()
                } else {
                    // The login intent is started through the fragment's launcher, which receives
                    // the result.
                    fragment.loginLauncher.launch(fragment.loginNavigator.getLoginIntent(fragment.requireActivity()))
                }
            },
            onRegisterClicked = {
                fragment.registrationNavigator.navigateToPersonalRegistration(fragment.requireActivity())
            }
        )
    }
}
