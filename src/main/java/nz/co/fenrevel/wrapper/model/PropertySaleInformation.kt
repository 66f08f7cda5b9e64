/*
 * Pairs a property's sale type with its sale date. Jackson builds it from the PropertySaleType and
 * PropertyDateOfSale keys, and Parcelize lets Android components pass it between them.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
@Instrumented
data class PropertySaleInformation
@JsonCreator
constructor(
        @JsonProperty("PropertySaleType")
        val propertySalesType: PropertySalesType,

        @JsonProperty("PropertyDateOfSale")
        val propertyDateOfSale: Date): Parcelable
