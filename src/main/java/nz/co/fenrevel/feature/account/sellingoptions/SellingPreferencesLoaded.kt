/*
 * Store event carrying loaded preferences, which the reducer copies into state.
 */
package nz.co.fenrevel.feature.account.sellingoptions

data class SellingPreferencesLoaded(
    val sellingOptionsModel: SellingOptionsModel) : SellingOptionsEvent()
