/*
 * Overrides the flag that the base navigator passes to LoginActivity by default.
 */
package nz.co.fenrevel.login

/**
 * Starts [LoginActivity] with sign-up through the basic profile.
 */
class BasicProfileLoginNavigator : FenreVelLoginNavigator() {
    override val basicProfile: Boolean = true
}
