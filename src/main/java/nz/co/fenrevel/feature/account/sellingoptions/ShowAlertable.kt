/*
 * View event that shows an optional alertable and says whether progress should hide.
 */
package nz.co.fenrevel.feature.account.sellingoptions

import nz.co.fenrevel.common.alertables.Alertable

data class ShowAlertable(val alertable: Alertable?, val hideProgress: Boolean) : SellingOptionsViewEvent()
