/*
 * The buyer demand level that a DemandIndicator may carry.
 */
package nz.co.fenrevel.platform.property.sold.model

enum class DemandTemperature {
    COOL,
    WARM,
    HOT,
}
