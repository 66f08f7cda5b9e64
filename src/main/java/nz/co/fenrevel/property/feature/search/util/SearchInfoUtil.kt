package nz.co.fenrevel.property.feature.search.util

import nz.co.fenrevel.property.feature.search.model.SearchInfo
import nz.co.fenrevel.propertysearch.api.model.SearchTypeResidentialSale

class SearchInfoUtil {

    companion object {
        /**
         * Returns true if the search is for residential for sale listings
         */
        fun SearchInfo.isResidentialForSale() = searchValues.searchType is SearchTypeResidentialSale

        /** The parameters as "key=value" pairs joined by "&", in key order, so equal maps give equal strings */
        fun toKeyValueString(params: Map<String, String>): String =
            params.toSortedMap().entries.joinToString("&") { "${it.key}=${it.value}" }
    }

}
