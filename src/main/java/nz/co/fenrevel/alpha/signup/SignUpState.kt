/*
 * Immutable sign-up screen state that SignUpViewModel replaces through setState.
 */
package nz.co.fenrevel.alpha.signup

import nz.co.fenrevel.chassis.ChassisState

internal data class SignUpState(
    private val config: SignUpConfig? = null,
    val instructions: List<Instruction> = emptyList()
) : ChassisState {
    /**
     * Null until a config is supplied, then an OpenUrl event for its more-info URL.
     */
    val moreInfoAction: SignUpViewEvent? = config?.let { OpenUrl(it.moreInfoUrl) }
}
