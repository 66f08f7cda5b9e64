/*
 * Declares a class with no fields or methods, beside the listing-details component.
 */
package nz.co.fenrevel.property.feature.listingdetails.di;

public class ListingDetailsModule
{
}
