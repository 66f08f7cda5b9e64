/*
 * A phone action that runs itself and can report an analytics event.
 */
package nz.co.fenrevel.phone.util

interface PhoneNumberAction {
    fun performAction(): Boolean

    fun sendAnalyticsEvent()
}
