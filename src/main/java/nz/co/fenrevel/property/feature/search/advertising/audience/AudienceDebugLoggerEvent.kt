package nz.co.fenrevel.property.feature.search.advertising.audience

/**
 * Parent class of all entries for [AudienceDebugLogger]
 */
sealed class AudienceDebugLoggerEvent(val tag: String, val message: String)
