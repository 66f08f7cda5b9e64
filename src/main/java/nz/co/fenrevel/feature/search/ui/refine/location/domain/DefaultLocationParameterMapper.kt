package nz.co.fenrevel.feature.search.ui.refine.location.domain

import kotlinx.serialization.json.Json
import nz.co.fenrevel.search.api.location.LocationParameterMapper
import nz.co.fenrevel.search.info.api.parameter.ParameterList
import java.net.URLDecoder

/**
 * Implementation of [LocationParameterMapper].
 *
 * Provides mapping between:
 * - Location domain models and parameter strings
 * - Location domain models and display names
 * - Search parameters and multi-location data
 * - Multilocation JSON and nested params
 */
class DefaultLocationParameterMapper : LocationParameterMapper {

    // Ignore unknown keys and coerce unusable input values to their defaults
    private val json = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
    }

    /**
     * Helper to parse multilocation JSON into nested location IDs.
     * The JSON is an array of location path entries.
     *
     * Note: Each entry is counted at its deepest level only - an entry with a district
     * counts as a district, an entry with a suburb counts as a suburb.
     *
     * @param jsonValue The raw JSON string.
     * @param needsDecoding Whether the JSON string needs URL decoding.
     * @return Triple of (regionIds, districtIds, suburbIds) or null if parsing fails.
     */
    private fun parseLocationJson(jsonValue: String, needsDecoding: Boolean): Triple<List<String>, List<String>, List<String>>? {
        // Malformed JSON or a bad encoding yields null rather than an exception, so callers see
        // "no locations" for bad input.
        return runCatching {
            // Note: URLDecoder.decode converts '+' to spaces, so only decode when asked to.
            val decoded = if (needsDecoding) {
                // Decoding also turns '+' into a space, which would corrupt an already plain JSON
                // value.
                URLDecoder.decode(jsonValue, "UTF-8")
            } else {
                jsonValue
            }

            // Parse JSON array of location objects
            val locations = json.decodeFromString<List<LocationPathEntry>>(decoded)

            // Extract IDs by the deepest level each entry has
            val regionIds = locations
                .filter { it.regionId != null && it.districtId == null }
                .mapNotNull { it.regionId?.let { id -> id } }

            // An entry with both region and district but no suburb counts only here, so the region
            // list holds just regions picked alone.
            val districtIds = locations
                .filter { it.districtId != null && it.suburbId == null }
                .mapNotNull { it.districtId?.let { id -> id } }

            // Any entry with a suburb counts as a suburb whatever else it has; its region and
            // district are not listed.
            val suburbIds = locations
                .mapNotNull { it.suburbId?.let { id -> id } }

            Triple(regionIds, districtIds, suburbIds)
        }.getOrNull() // getOrNull returns value on success, null on failure/exception
    }

    /**
     * Returns null only when no id params exist and multilocation is absent, blank, "All" or
     * unparseable.
     */
    override fun parseMultiLocationData(params: ParameterList): Triple<List<String>, List<String>, List<String>>? {
        val regionIds = params.get("region_ids")?.value
        val districtIds = params.get("district_ids")?.value
        val suburbIds = params.get("suburb_ids")?.value

        // The explicit id params win: if any one of them is present, multilocation is never read,
        // even when all of them are blank.
        return when {
            // Nested locations present - split them into non-blank IDs
            regionIds != null || districtIds != null || suburbIds != null -> {
                // "1,,2" gives ["1","2"]; an empty value gives an empty list, not [""].
                val regions = regionIds?.split(",")?.filter { it.isNotBlank() } ?: emptyList()
                val districts = districtIds?.split(",")?.filter { it.isNotBlank() } ?: emptyList()
                val suburbs = suburbIds?.split(",")?.filter { it.isNotBlank() } ?: emptyList()
                Triple(regions, districts, suburbs)
            }
            else -> {
                // Try multilocation parsing
                params.get("multilocation")?.value
                    ?.takeIf { it.isNotBlank() && it != "All" }
                    ?.let { parseLocationJson(it, needsDecoding = false) }
            }
        }
    }

    /**
     * Returns null for an empty input; a non-empty input always gives three strings, each possibly
     * empty.
     */
    override fun <T> toNestedLocationNames(locations: List<T>): Triple<String, String, String>? {
        if (locations.isEmpty()) return null

        // Convert using LocationListConverter
        val typedLocations = LocationListConverter.convert(locations)

        val regions = mutableListOf<String>()
        val districts = mutableListOf<String>()
        val suburbs = mutableListOf<String>()

        typedLocations.forEach { location ->
            when (location) {
                is Location.Region -> regions.add(location.name)
                is Location.District -> districts.add(location.name)
                is Location.Suburb -> suburbs.add(location.name)
            }
        }

        // Names are joined with ", " for display, e.g. "Auckland, Wellington".
        return Triple(
            regions.joinToString(", "),
            districts.joinToString(", "),
            suburbs.joinToString(", ")
        )
    }

    /**
     * Returns null for an empty input, otherwise comma-joined ids per level in input order.
     */
    override fun <T> toNestedLocationParams(locations: List<T>): Triple<String, String, String>? {
        if (locations.isEmpty()) return null

        // Convert using LocationListConverter
        val typedLocations = LocationListConverter.convert(locations)

        val regions = mutableListOf<String>()
        val districts = mutableListOf<String>()
        val suburbs = mutableListOf<String>()

        typedLocations.forEach { location ->
            when (location) {
                is Location.Region -> regions.add(location.id.toString())
                is Location.District -> districts.add(location.id.toString())
                is Location.Suburb -> suburbs.add(location.id.toString())
            }
        }

        // Ids are joined with a bare "," so they split back cleanly in parseMultiLocationData.
        return Triple(
            regions.joinToString(","),
            districts.joinToString(","),
            suburbs.joinToString(",")
        )
    }
}
