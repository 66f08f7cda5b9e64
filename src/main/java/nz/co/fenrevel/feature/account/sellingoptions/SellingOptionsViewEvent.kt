/*
 * Root type for one-shot events sent to the selling-options view.
 */
package nz.co.fenrevel.feature.account.sellingoptions

sealed class SellingOptionsViewEvent
