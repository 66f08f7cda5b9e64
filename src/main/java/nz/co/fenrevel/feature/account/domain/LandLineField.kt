/*
 * The landline field marker has no error resource, and its instances compare by identity.
 */
package nz.co.fenrevel.feature.account.domain

class LandLineField() : InputField()
