/*
 * Keeps an AppPreferences instance in a private constructor property; the class declares no other
 * members.
 */
package nz.co.fenrevel.feature.property.pointofinterest.preferences

import nz.co.fenrevel.preferences.api.AppPreferences

class POIPreferences(private val preferences: AppPreferences) {

}
