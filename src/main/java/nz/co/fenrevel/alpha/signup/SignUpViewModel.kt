/*
 * Picks the in-Alpha or not-in-Alpha instruction list, gives each instruction its URL from the
 * config's group URL or this app's Play testing or store page, then stores the config and list in
 * state. The more-info action stays null until initialise has run.
 */
package nz.co.fenrevel.alpha.signup

import nz.co.fenrevel.chassis.ChassisViewModel

/**
 * Manages the business logic for enrolling / unenrolling users from the Alpha program.
 */
internal class SignUpViewModel : ChassisViewModel<SignUpState>(SignUpState()) {

    private val testingUrl get() = "https://play.google.com/apps/testing/$packageName"
    private val playStoreUrl get() = "https://play.google.com/store/apps/details?id=$packageName"
    /**
     * Fixed app id that both Play URLs end with, e.g. testingUrl becomes
     * .../apps/testing/nz.co.fenrevel.fenrevel.
     */
    private val packageName get() = "nz.co.fenrevel.fenrevel"

    fun initialise(config: SignUpConfig) {
        val viewState = if (config.isInAlpha) {
            InAlpha
        } else {
            NotInAlpha
        }

        // Each instruction holds a mutable url, so this write changes the shared object itself.
        viewState.instructions.forEach {
            applyInstructionURL(it, config)
        }

        setState { copy(config = config, instructions = viewState.instructions) }
    }

    private fun applyInstructionURL(instruction: Instruction, config: SignUpConfig) {
        instruction.run {
            when (this) {
                JoinGoogleGroup -> url = config.groupUrl
                OptInToTesting -> url = testingUrl
                CheckPlayStoreForUpdate -> url = playStoreUrl
                OptOutOfTesting -> url = testingUrl
                UninstallAndReinstallFromThePlayStore -> url = playStoreUrl
            }
        }
    }
}
