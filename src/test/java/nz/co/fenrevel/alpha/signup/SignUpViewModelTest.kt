/*
 * Checks that the sign-up view model, once initialised with a config, lists either the steps to
 * join the alpha or the steps to leave it, depending on whether the member is already in it.
 */
package nz.co.fenrevel.alpha.signup

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignUpViewModelTest {

    private fun config(isInAlpha: Boolean) =
        SignUpConfig(isInAlpha, "Title", "Description", "https://groups.example/alpha", "https://example.com/more")

    @Test
    fun memberNotInAlpha_getsTheStepsToJoinWithTheConfiguredGroupLink() {
        val viewModel = SignUpViewModel()

        viewModel.initialise(config(isInAlpha = false))

        assertEquals(listOf(JoinGoogleGroup, OptInToTesting, CheckPlayStoreForUpdate), viewModel.state.instructions)
        // JoinGoogleGroup is read directly, so after initialise its url holds the configured group
        // link.
        assertEquals("https://groups.example/alpha", JoinGoogleGroup.url)
        assertEquals(OpenUrl("https://example.com/more"), viewModel.state.moreInfoAction)
    }

    @Test
    fun memberInAlpha_getsTheStepsToLeave() {
        val viewModel = SignUpViewModel()

        viewModel.initialise(config(isInAlpha = true))

        assertEquals(listOf(OptOutOfTesting, UninstallAndReinstallFromThePlayStore), viewModel.state.instructions)
    }
}
