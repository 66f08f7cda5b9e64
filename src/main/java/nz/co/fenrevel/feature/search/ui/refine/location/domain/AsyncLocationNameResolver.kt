package nz.co.fenrevel.feature.search.ui.refine.location.domain

import android.util.Log
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.search.api.location.LocationParameterMapper
import nz.co.fenrevel.search.info.api.parameter.ParameterList

/**
 * Asynchronously resolves location IDs to names for multi-location parameters.
 *
 * The resolver runs asynchronously and invokes a callback when resolution is complete.
 */
class AsyncLocationNameResolver(
    private val locationMapper: LocationParameterMapper,
    private val getLocationOptions: GetLocationOptionsUseCase,
    private val ioDispatcher: CoroutineDispatcher,
    private val logger: Logger,
) {
    /**
     * Passing this resolver lets the handler reuse its logger instead of taking one separately.
     */
    private val exceptionHandler = LoggingExceptionHandler(this)

    /**
     * SupervisorJob keeps one failed resolution from cancelling the scope, so later calls can
     * still launch.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + ioDispatcher + exceptionHandler,
    )

    /**
     * Resolves location IDs to names and updates the multi-location parameter with the names.
     *
     * This method will:
     * 1. Check if multi-location parameters contain location IDs that need resolution
     * 2. Fetch location options to build ID-to-name mappings
     * 3. Resolve IDs to names using the mappings
     * 4. Update the multi-location parameter with names
     * 5. Invoke the callback on the main thread when complete
     *
     * @param params The ParameterList containing location parameters
     * @param onComplete Callback invoked on main thread when at least one name was resolved
     * @return true if resolution was started, false if not needed
     */
    fun resolveAndPopulateAsync(
        params: ParameterList,
        onComplete: (() -> Unit)?,
    ): Boolean {
        // Check if we need to do any resolution
        if (!needsResolution(params)) {
            return false
        }

        // The call returns true as soon as this is launched, before any lookup runs, so a true
        // result does not mean a name was resolved or that onComplete will fire.
        scope.launch {
            // Exceptions are caught here so a failed lookup is logged and dropped; the scope's
            // handler only sees throwables that are not Exception subclasses.
            try {
                // Fetch location options to get ID-to-name mapping
                val locations = getLocationOptions()

                // Parse location IDs from parameter
                val locationData = locationMapper.parseMultiLocationData(params)
                    ?: return@launch

                // needsResolution parsed the same parameters earlier; they are parsed again here
                // because params may have changed between the check and the coroutine starting.
                val (regionIds, districtIds, suburbIds) = locationData

                // Resolve IDs to names
                val regionNames = regionIds.mapNotNull { id ->
                    findLocationName(id, LocationSelection.LocationLevel.REGION, locations)
                }
                val districtNames = districtIds.mapNotNull { id ->
                    findLocationName(id, LocationSelection.LocationLevel.DISTRICT, locations)
                }
                val suburbNames = suburbIds.mapNotNull { id ->
                    findLocationName(id, LocationSelection.LocationLevel.SUBURB, locations)
                }

                // Build multi-location string from resolved names
                val resolvedMultiLocation = LocationListConverter.toMultiLocationString(
                    regionNames = regionNames,
                    districtNames = districtNames,
                    suburbNames = suburbNames,
                )

                // Only update if we successfully resolved something
                if (resolvedMultiLocation.isNotEmpty()) {
                    // The same ParameterList is mutated from the IO dispatcher while the caller
                    // may still hold it; the callback on Main is the signal that the write has
                    // happened.
                    params.put("multilocation", resolvedMultiLocation)

                    // Notify on main thread
                    withContext(Dispatchers.Main) {
                        // Invoked only when at least one ID mapped to a name; on failure, no match
                        // or null mapper data the callback is never called.
                        onComplete?.invoke()
                    }
                }
            } catch (e: Exception) {
                logger.logException(
                    priority = Log.WARN,
                    tag = "AsyncLocationNameResolver",
                    message = "Failed to resolve location names for multi-location parameter",
                    t = e,
                )
            }
        }

        return true
    }

    /**
     * Finds the location name for a given ID at the specified level.
     *
     * @param id The location ID to resolve
     * @param level The location level (region, district, or suburb)
     * @param locations The full hierarchy of location options
     * @return The location name, or null if not found
     */
    private fun findLocationName(
        id: String,
        level: LocationSelection.LocationLevel,
        locations: List<Location>,
    ): String? {
        // IDs that are not integers, such as "abc" or "", resolve to null and are dropped by
        // mapNotNull rather than failing the whole request.
        val idInt = id.toIntOrNull() ?: return null

        return when (level) {
            LocationSelection.LocationLevel.REGION -> {
                locations.filterIsInstance<Location.Region>()
                    .find { it.id == idInt }
                    ?.name
            }
            // Districts are matched across every region, so the first district with that ID wins
            // even if another region holds the same ID.
            LocationSelection.LocationLevel.DISTRICT -> {
                locations.filterIsInstance<Location.Region>()
                    .flatMap { it.districts }
                    .find { it.id == idInt }
                    ?.name
            }
            // Suburb lookup flattens all regions and districts; with R regions this rescans the
            // whole tree once per suburb ID.
            LocationSelection.LocationLevel.SUBURB -> {
                locations.filterIsInstance<Location.Region>()
                    .flatMap { it.districts }
                    .flatMap { it.suburbs }
                    .find { it.id == idInt }
                    ?.name
            }
        }
    }

    /**
     * Checks if the parameters need location name resolution.
     *
     * Resolution is needed if:
     * 1. There are region, district or suburb IDs in the parameters
     * 2. The multi-location parameter is missing, blank, or "All"
     */
    private fun needsResolution(params: ParameterList): Boolean {
        val locationData = locationMapper.parseMultiLocationData(params)
            ?: return false

        val (regionIds, districtIds, suburbIds) = locationData

        // No resolution needed if there are no parameters with IDs
        if (regionIds.isEmpty() && districtIds.isEmpty() && suburbIds.isEmpty()) {
            // With no IDs there is nothing to turn into names, so an existing multilocation value,
            // even blank, is left as is.
            return false
        }

        // Resolution is needed only when no specific multi-location value is set
        val value: String? = params.get("multilocation")?.value

        // Only exactly "All" or "all" count as unset; any other casing, such as "ALL", is treated
        // as a real value and blocks resolution.
        return value.isNullOrBlank() || value == "All" || value == "all"
    }

    /**
     * Logging exception handler for coroutine failures.
     */
    private class LoggingExceptionHandler(
        private val resolver: AsyncLocationNameResolver,
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            resolver.logger.logException(
                priority = Log.WARN,
                tag = "AsyncLocationNameResolver",
                message = "Uncaught exception in location name resolution",
                t = exception,
            )
        }
    }

    companion object
}
