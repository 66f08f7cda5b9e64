/*
 * Combines theme and layout members into the single type that screens read.
 */
package nz.co.fenrevel.feature.property.homeowner.ui.layout.scope

internal interface HomeownerLayoutScope :
    HomeownerTheme,
    HomeownerLayout
