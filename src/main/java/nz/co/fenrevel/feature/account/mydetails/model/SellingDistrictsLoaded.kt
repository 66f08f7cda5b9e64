/*
 * A MyDetailsEvent carrying the loaded selling districts, and the list may be null.
 */
package nz.co.fenrevel.feature.account.mydetails.model

import nz.co.fenrevel.wrapper.model.JSONTwoTierDistrict

data class SellingDistrictsLoaded(val districts: List<JSONTwoTierDistrict>?) : MyDetailsEvent()
