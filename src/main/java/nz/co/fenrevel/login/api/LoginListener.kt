/*
 * Defines one callback, with no arguments, for reporting a successful login.
 */
package nz.co.fenrevel.login.api

interface LoginListener {
    fun onLoginSuccess()
}
