package nz.co.fenrevel.wrapper.model.motors.dealer

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 *  Feature category data class
 * @property id The feature category id
 * @property name The name of the feature category
 * @property description Describes the feature category
 * @property iconName Name of the icon of the feature category
 * @property order The value at which this category should be sorted to
 * @property features List of Trade me Motors vehicle features that are grouped into this category.
 */
@Instrumented
data class FeatureCategory @JsonCreator constructor(
    @param:JsonProperty("Id") val id: Int,
    @param:JsonProperty("Name") val name: String,
    @param:JsonProperty("Description") val description: String? = null,
    @param:JsonProperty("IconName") val iconName: String? = null,
    @param:JsonProperty("Order") val order: Int,
    @param:JsonProperty("Features") val features: List<VehicleFeature?>? = null
)
