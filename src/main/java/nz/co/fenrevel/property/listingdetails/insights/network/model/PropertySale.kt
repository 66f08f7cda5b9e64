/*
 * Decodes one sale record from capitalised JSON keys and is Parcelable for passing between Android
 * components.
 */
package nz.co.fenrevel.property.listingdetails.insights.network.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing SalePrice decodes as 0.0, while both string fields are required.
 */
@Parcelize
@Serializable
data class PropertySale(
        @SerialName("SalePrice")
        val salePrice: Double = 0.0,
        @SerialName("DisplaySalePrice")
        val displaySalePrice: String,
        @SerialName("SaleType")
        val saleType: String
) : Parcelable
