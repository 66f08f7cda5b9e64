/*
 * Internal exception that carries only a message and adds no other state.
 */
package nz.co.fenrevel.propertylistingdetails.error

internal class HomesIdException(message: String) : Exception(message)
