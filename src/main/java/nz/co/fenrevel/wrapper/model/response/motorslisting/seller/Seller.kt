/*
 * Sets the base type for listing sellers, and Jackson picks the concrete subclass from the JSON
 * "__type" property.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting.seller

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

/**
 * Subclasses are matched by the names listed here, so a new seller type must be added to this
 * list.
 */
@Instrumented
@Parcelize
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "__type")
@JsonSubTypes(
        JsonSubTypes.Type(Dealer::class, name = "Dealer:http://api.fenrevel.co.nz/v1"),
        JsonSubTypes.Type(PrivateSeller::class, name = "PrivateSeller:http://api.fenrevel.co.nz/v1")
)
/**
 * The class is open so that Dealer and PrivateSeller can extend it.
 */
open class Seller : Parcelable
