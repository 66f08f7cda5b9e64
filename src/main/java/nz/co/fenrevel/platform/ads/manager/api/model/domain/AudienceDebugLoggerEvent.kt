package nz.co.fenrevel.platform.ads.manager.api.model.domain

/**
 * An entry for the audience debug log: the tag and message that [nz.co.fenrevel.platform.ads.manager.AudienceDebugLogger]
 * writes.
 */
open class AudienceDebugLoggerEvent(val tag: String, val message: String)
