/*
 * Orders the sign-up steps from EMAIL to VERIFY; nextStep and backStep return the neighbour, or
 * null past either end, so VERIFY.nextStep() is null, the step value that marks the flow finished.
 */
package nz.co.fenrevel.common.registration.basicprofile.presentation

enum class BasicProfileSteps(val step: Int) {
    EMAIL(1),
    NAME(2),
    PASSWORD(3),
    VERIFY(4);

    fun nextStep(): BasicProfileSteps? {
        return when (this) {
            EMAIL -> NAME
            NAME -> PASSWORD
            PASSWORD -> VERIFY
            VERIFY -> null
        }
    }

    fun backStep(): BasicProfileSteps? {
        return when (this) {
            EMAIL -> null
            NAME -> EMAIL
            PASSWORD -> NAME
            VERIFY -> PASSWORD
        }
    }
}
