/*
 * Root type for what the selling-options view renders from mapped store state.
 */
package nz.co.fenrevel.feature.account.sellingoptions

sealed class SellingOptionsViewState
