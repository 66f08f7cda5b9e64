/*
 * Extension functions that derive a new SearchInfo from an existing one. copyWithLocationInfo
 * clears the map bounds and looks up the region, district and suburb parameters for the search
 * type. It then writes the location's ids and display text into the attribute map of the new
 * values. copyWithAttributes gives the copy its own attribute map.
 */
package nz.co.fenrevel.property.feature.search.model

import nz.co.fenrevel.property.feature.search.managers.PropertySearchParameterReadManager

/** Update the location fields (region, district, suburb) of the copied searchValues */
fun SearchInfo.copyWithLocationInfo(
    locationInfo: LocationInfo,
    searchParameterReadManager: PropertySearchParameterReadManager
): SearchInfo {
  // Clears the bounds so an area search does not also carry map bounds.
  val newSearchValues = searchValues.copyWithBounds(null)
  // blockingFirst holds the calling thread until the first map is emitted.
  val paramMap = searchParameterReadManager
      .readSearchParametersAsMap(newSearchValues.searchType)
      .blockingFirst()

  // Each location field is only written when the search type has that parameter, and it is stored
  // under the parameter's name.
  paramMap["region"]?.name?.let { regionName ->
    updateParameterInfo(
        newSearchValues,
        regionName,
        locationInfo.region?.id?.toString(),
        locationInfo.region?.name)
  }

  paramMap["district"]?.name?.let { districtName ->
    updateParameterInfo(
        newSearchValues,
        districtName,
        locationInfo.district?.id?.toString(),
        locationInfo.district?.name)
  }

  paramMap["suburb"]?.name?.let { suburbName ->
    val suburbs = locationInfo.suburbs
    // A null or empty suburb list clears both the value and the display text.
    val hasSuburbs = suburbs != null && suburbs.isNotEmpty()
    updateParameterInfo(
        newSearchValues,
        suburbName,
        if (hasSuburbs) SearchValues.suburbIdsSeparatedByComma(suburbs!!) else null,
        if (hasSuburbs) locationInfo.toString() else null)
  }

  return copy(
    parameters = parameters,
    searchValues = newSearchValues,
    useCurrentLocation = locationInfo.useMyLocation
  )
}

/** Copies this SearchInfo with a fresh copy of its attributes map. */
fun SearchInfo.copyWithAttributes(): SearchInfo =
  copy(
      searchValues = searchValues.copy(attributesInfo = HashMap<String, AttributeInfo>().apply {
          // Only the map is new; the AttributeInfo objects in it are the same instances.
          putAll(searchValues.attributesInfo)
        }))

private fun updateParameterInfo(
    searchValues: SearchValues,
    attributeName: String,
    value: String?,
    displayValue: String?
) {
  // An existing entry under this name must be a SearchParameterStringInfo, or the cast throws.
  val info: SearchParameterStringInfo = if (searchValues.attributesInfo.containsKey(attributeName)) {
    searchValues.attributesInfo[attributeName] as SearchParameterStringInfo
  } else {
    SearchParameterStringInfo(attributeName)
  }
  info.value = value
  info.displayValue = displayValue

  // Changes the given values' attribute map in place rather than returning a new one.
  searchValues.attributesInfo[attributeName] = info
}
