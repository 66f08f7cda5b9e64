/*
 * Formats a supplier's size, e.g. "320xUnrestricted", or "null" for a missing dimension.
 */
@file:JvmName("FuseAdViewDimensionsSupplierKt")

package com.jalsalin.mobile.shared.ui.banner

fun FuseAdViewDimensionsSupplier.prettyPrint(): String = "$width" + "x$height"
