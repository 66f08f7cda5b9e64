/*
 * Holds a capital value decoded from the required CapitalValue JSON key, and is Parcelable for
 * passing between Android components.
 */
package nz.co.fenrevel.property.listingdetails.insights.network.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PropertyValuation(@SerialName("CapitalValue") val capitalValue: Double) : Parcelable
