/*
 * A MyDetailsEvent carrying the loaded selling region localities, and the list may be null.
 */
package nz.co.fenrevel.feature.account.mydetails.model

import nz.co.fenrevel.wrapper.model.JSONTwoTierLocality

data class SellingRegionsLoaded(
    val regions: List<JSONTwoTierLocality>?
) : MyDetailsEvent()
