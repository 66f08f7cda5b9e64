/*
 * A singleton event in the personal details hierarchy that signals an API request has begun.
 */
package nz.co.fenrevel.feature.account.domain

internal object ApiRequestStarted : PersonalDetailsEvent()
