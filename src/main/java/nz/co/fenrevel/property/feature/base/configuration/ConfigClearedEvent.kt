package nz.co.fenrevel.property.feature.base.configuration

/**
 * Stateless singleton with no members; every reference is the same instance.
 */
object ConfigClearedEvent
