/*
 * Orders the four upgrade steps and links each to its neighbours for forward and back moves.
 */
package nz.co.fenrevel.common.registration.upgrade.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal enum class UpgradeSteps(val step: Int) {
    /**
     * Step numbers run 1 to 4 in the same order as the forward chain.
     */
    ADDRESS(1), USERNAME(2), DOB(3), PHONE(4);

    /**
     * Returns null after PHONE, the end of the chain.
     */
    fun nextStep(): UpgradeSteps? {
        return when (this) {
            ADDRESS -> USERNAME
            USERNAME -> DOB
            DOB -> PHONE
            PHONE -> null
        }
    }

    fun isLastStep() = this == PHONE

    /**
     * Returns null before ADDRESS, the start of the chain.
     */
    fun backStep(): UpgradeSteps? {
        return when (this) {
            ADDRESS -> null
            USERNAME -> ADDRESS
            DOB -> USERNAME
            PHONE -> DOB
        }
    }
}
