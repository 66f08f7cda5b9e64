/*
 * Declares SellingListingApi, an interface with no members of its own.
 */
package nz.co.fenrevel.wrapper.api

interface SellingListingApi
