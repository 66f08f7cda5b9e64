/*
 * Two separate motors tests, one by category code and one by area of business.
 */
package nz.co.fenrevel.extensions.listing.motors

import nz.co.fenrevel.wrapper.model.AreaOfBusiness
import nz.co.fenrevel.wrapper.model.Listing

/**
 * The listing's category lies under motors ("0001-").
 */
fun Listing.isMotorsListing(): Boolean = category?.startsWith("0001-") == true

/**
 * Uses only areaOfBusiness; a null area gives false, whatever the category.
 */
fun Listing.inMotorsAreaOfBusiness(): Boolean = areaOfBusiness == AreaOfBusiness.MOTORS
