/*
 * Stateless, single-instance view event marking that the view model has been initialised.
 */
package nz.co.fenrevel.feature.account.sellingoptions

object ViewModelInitialised : SellingOptionsViewEvent()
