/*
 * Declares login settings: a nullable shared logo, a sharing flag and a session authority.
 */
package nz.co.fenrevel.login.api

interface LoginConfig {
    val sharedLoginLogo: Int?
    val enabledLoginSharing: Boolean
    val sessionAuthority: String
}
