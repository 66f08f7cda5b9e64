/*
 * A singleton event in the personal details hierarchy that signals an API request has ended.
 */
package nz.co.fenrevel.feature.account.domain

internal object ApiRequestFinished : PersonalDetailsEvent()
