/*
 * SearchInfo pairs a search's parameter definitions with its chosen values and turns them into
 * request query parameters. toQueryParams builds the map from map bounds, paging, member, last
 * search date, sort order and each attribute that has a selection, and toSearchString joins that
 * map into a string. writeToParcel and CREATOR write and read the fields in one fixed order.
 * Equality and hashing look only at the search values and the location flag.
 */
package nz.co.fenrevel.property.feature.search.model

import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import kotlinx.parcelize.parcelableCreator
import kotlin.math.max
import kotlin.math.min
import nz.co.fenrevel.propertysearch.api.model.SearchTypeResidentialSale
import nz.co.fenrevel.wrapper.model.PhotoSize
import nz.co.fenrevel.wrapper.model.SearchParameter
import nz.co.fenrevel.wrapper.model.SortOrder

/** Holds an immutable object containing search parameter values for a search. */
data class SearchInfo(
    val parameters: List<SearchParameter>,
    val searchValues: SearchValues,
    val useCurrentLocation: Boolean = false,
    val adTargetingCategory: String = searchValues.searchType.adTargetingCategory
) : Parcelable {

  /**
   * Built once at construction and indexed by parameter name; if two parameters share a name, the
   * later one wins.
   */
  @Transient
  private val searchParameters: LinkedHashMap<String, SearchParameter> =
      LinkedHashMap(parameters.associateBy { it.name })

  /**
   * Formats dates in the device's time zone with a numeric offset such as +1200.
   */
  @Transient
  private val dateFromDateFormat: SimpleDateFormat =
      SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())

  /**
   * Returns null when no parameter has the attribute's name.
   */
  fun getSearchParameterForInfo(info: AttributeInfo): SearchParameter? {
    return searchParameters[info.searchParameterName]
  }

  /**
   * Gets a Map of query params for this SearchInfo.
   */
  fun toQueryParams(pageNumber: Int = 0, resultsPerPage: Int? = null): Map<String, String> {
    val map = HashMap<String, String>()

    val bounds = searchValues.bounds
    val northeast = bounds?.northeast
    // The southwest corner is only read when a northeast corner exists, and both are needed before
    // any bound is added.
    val southwest = if (northeast != null) bounds.southwest else null
    if (northeast != null && southwest != null) {
      // min and max make the corners' order irrelevant: latitudes -36.8 and -37.0 give
      // latitude_min "-37.0000000" and latitude_max "-36.8000000".
      map.put(
          "latitude_min",
          roundToString(min(northeast.latitude, southwest.latitude)))
      map.put(
          "latitude_max",
          roundToString(max(northeast.latitude, southwest.latitude)))
      map.put(
          "longitude_min",
          roundToString(min(northeast.longitude, southwest.longitude)))
      map.put(
          "longitude_max",
          roundToString(max(northeast.longitude, southwest.longitude)))
    }

    // The page is always sent and defaults to 0.
    map.put("page", pageNumber.toString())
    map.put("photo_size", PhotoSize.GALLERY.size)

    searchValues.memberId?.let { map["member_listing"] = it }

    resultsPerPage?.let { map["rows"] = it.toString() }

    // date_from is only added when a last search time is set.
    searchValues.lastSearchTime?.let { map["date_from"] = dateFromDateFormat.format(it) }
    map["sort_order"] = searchValues.sortOrder.order

    searchValues.referringSearchQueryId?.let { map["rsqid"] = it }

    val paramsMap = HashMap<String, String>()
    // Attributes with no selected options add nothing, and attribute keys are added last, so they
    // overwrite any fixed key of the same name.
    for (entry in searchValues.attributesInfo.entries) {
      val info = entry.value
      val parameter = searchParameters[info.searchParameterName]
      if (info.hasSelectedOptions()) {
        paramsMap.putAll(info.toQueryMap(parameter))
      }
    }
    map.putAll(paramsMap)

    return Collections.unmodifiableMap(map)
  }

  /**
   * Always asks for page 0; keys with empty values are dropped, each pair ends with "&", values
   * are appended as they are, and pair order follows the HashMap.
   */
  fun toSearchString(resultsPerPage: Int? = null): String {
    val queryMap = toQueryParams(0, resultsPerPage)

    val builder = StringBuilder()
    queryMap.forEach {
      if (it.value.isEmpty()) return@forEach
      builder.append(it.key).append("=").append(it.value).append("&")
    }

    return builder.toString()
  }

  /** Copies this search with the given last search time and sort order. */
  fun copyWith(lastSearchTime: Date?, sortOrder: SortOrder = searchValues.sortOrder): SearchInfo =
      copy(searchValues = searchValues.copy(lastSearchTime = lastSearchTime, sortOrder = sortOrder))

  /**
   * Copies the parameter list and search values; adTargetingCategory is not passed, so it is taken
   * again from the search type.
   */
  fun copy(): SearchInfo {
    return SearchInfo(
        ArrayList(parameters),
        searchValues.copy(),
        useCurrentLocation)
  }

  /**
   * parameters and adTargetingCategory play no part, so two searches that differ only in those are
   * equal, and hashCode uses the same two fields.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as SearchInfo

    if (searchValues != other.searchValues) return false
    return useCurrentLocation == other.useCurrentLocation
  }

  override fun hashCode(): Int {
    var result = searchValues.hashCode()
    result = 31 * result + useCurrentLocation.hashCode()
    return result
  }

  companion object {
    fun createEmpty(lastSearchTime: Date? = null) =
      SearchInfo(
        parameters = emptyList(),
        searchValues = SearchValues(
          SearchTypeResidentialSale(),
          lastSearchTime = lastSearchTime
        )
      )

    @JvmField
    val CREATOR: Parcelable.Creator<SearchInfo> = object : Parcelable.Creator<SearchInfo> {

      // Reads in the order writeToParcel writes: parameter count, each parameter, the search
      // values, the location flag as an int and the category.
      override fun createFromParcel(parcel: Parcel): SearchInfo {
        val size = parcel.readInt()
        val parameters = ArrayList<SearchParameter>(size)
        for (i in 0 until size) {
          parameters.add(parcel.readParcelable<SearchParameter>(SearchInfo::class.java.classLoader)!!)
        }

        val searchValues = parcelableCreator<SearchValues>().createFromParcel(parcel)
        val useCurrentLocation = parcel.readInt() != 0
        val adTargetingCategory = parcel.readString()!!

        return SearchInfo(parameters, searchValues, useCurrentLocation, adTargetingCategory)
      }

      override fun newArray(size: Int) = arrayOfNulls<SearchInfo>(size)
    }
  }

  /**
   * Locale.US keeps a dot as the decimal point on any device, and seven places turn 174.7633 into
   * "174.7633000".
   */
  private fun roundToString(value: Double): String {
    return String.format(Locale.US, "%.7f", value)
  }

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeInt(parameters.size)
    for (parcelable in parameters) {
      dest.writeParcelable(parcelable, flags)
    }
    searchValues.writeToParcel(dest, flags)
    writeInt(if (useCurrentLocation) 1 else 0)
    writeString(adTargetingCategory)
  }
}
