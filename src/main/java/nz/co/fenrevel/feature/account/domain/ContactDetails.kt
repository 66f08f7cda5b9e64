/*
 * This sealed root has no members, so a when expression over its subclasses can be exhaustive.
 */
package nz.co.fenrevel.feature.account.domain

sealed class ContactDetails
