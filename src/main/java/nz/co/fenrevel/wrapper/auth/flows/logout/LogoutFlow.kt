/*
 * Declares LogoutFlow, an interface with no members of its own.
 */
package nz.co.fenrevel.wrapper.auth.flows.logout

interface LogoutFlow
