/*
 * Exposes one model object, typed to a specific RegistrationModel subtype.
 */
package nz.co.fenrevel.common.registration.model

interface ModelProvider<M : RegistrationModel> {

    val model: M
}
