package nz.co.fenrevel.feature.property.pointofinterest.di.providers

import android.content.Context

import nz.co.fenrevel.feature.property.pointofinterest.api.providers.POIResourceProvider
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.TravelModeOption

/**
 * This implementation wraps Android's Context to provide string resources.
 */
internal class TravelTimeResourceProvider(
    private val context: Context
) : POIResourceProvider {

    override fun getString(resId: Int): String = context.getString(resId)

    override fun getString(resId: Int, formatArg: Any): String = context.getString(resId, formatArg)

    /**
     * Null or unrecognised values yield null, so callers must handle a missing travel mode string.
     */
    override fun resolveTravelModeString(value: String?): String? {
        // Return the lowercase version of the travel mode's display string
        return TravelModeOption.displayStringOrNull(value, this)?.lowercase()
    }
}
