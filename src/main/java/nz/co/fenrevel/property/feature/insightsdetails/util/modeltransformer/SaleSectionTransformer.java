/*
 * Builds the SaleSectionData for the sale section from a Listing, or returns null when the listing
 * has no title. toSectionData is the only public entry point. It takes the first large photo URL
 * and uses the private helpers to turn the bedroom and bathroom counts into display strings. Each
 * count comes from the listing's own field when that field is non-zero, and otherwise from an
 * attribute with a matching name. A final count of zero becomes null.
 */
package nz.co.fenrevel.property.feature.insightsdetails.util.modeltransformer;

import java.util.List;

import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.property.feature.insightsdetails.data.SaleSectionData;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.ListingAttribute;
import nz.co.fenrevel.wrapper.model.ListingPhoto;
import nz.co.fenrevel.wrapper.model.ListingPhotos;

import timber.log.Timber;

/**
 * Transforms listings data to section data for generating the Insights Details Sale Section View
 */
public final class SaleSectionTransformer {
    /**
     * Callers must handle a null result, because an empty title skips every other lookup. The
     * image, bedroom and bathroom values passed to the setters can each be null.
     */
    public static SaleSectionData toSectionData(final Listing listing){
        if(!StringUtil.isEmpty(listing.getTitle())) {
            return new SaleSectionData(listing.getTitle())
                    .setImageUrl(getPhotoUrl(listing.getPhotos()))
                    .setBedrooms(getBedrooms(listing))
                    .setBathRooms(getBathrooms(listing));
        }
        return null;
    }

    /**
     * Returns the large URL of the first photo that has one, scanning in list order. It returns
     * null for a null or empty list, or when no photo has a large URL.
     */
    private static String getPhotoUrl(final List<ListingPhotos> photos) {
        if(photos != null && !photos.isEmpty()) {
            for (ListingPhotos photo : photos) {
                ListingPhoto value = photo.getValue();
                if (value.getLarge() != null) {
                    return value.getLarge();
                }
            }
        }
        return null;
    }

    private static String getBedrooms(Listing listing) {
        int bedrooms = 0;
        // A non-zero count on the listing wins, and only a zero count falls back to the
        // attributes.
        if(listing.getBedrooms() != 0) {
            bedrooms = listing.getBedrooms();
        } else {
            // Every attribute named bedrooms, in any letter case, is parsed, and a later match
            // overwrites an earlier one. For example, the attribute value "4 beds" gives 4.
            for (ListingAttribute attribute : listing.getAttributes()) {
                if(attribute.getName().equalsIgnoreCase("bedrooms")) {
                    String string = attribute.getValue();
                    // only the leading character is parsed
                    string = string.substring(0, Math.min(1, string.length()));
                    // An empty value leaves "" to parse, which throws. The error is logged and the
                    // count keeps its earlier value, which is 0 if nothing matched before.
                    try {
                        bedrooms = Integer.parseInt(string);
                    } catch (NumberFormatException ex) {
                        Timber.e(ex, "Error getting Bedrooms data" );
                    }
                }
            }
        }

        // Zero means unknown and gives null. Counts above 6 get a plus sign, so 8 gives "8+" and 6
        // gives "6".
        if (bedrooms != 0) {
            return bedrooms > 6 ?  Integer.toString(bedrooms) + "+" : Integer.toString(bedrooms);
        } else {
            return null;
        }
    }

    /**
     * Mirrors getBedrooms, using the bathrooms field and the attribute named bathrooms.
     */
    private static String getBathrooms(Listing listing) {
        int bathrooms = 0;
        if(listing.getBathrooms() != 0) {
            bathrooms = listing.getBathrooms();
        } else {
            for (ListingAttribute attribute : listing.getAttributes()) {
                if(attribute.getName().equalsIgnoreCase("bathrooms")) {
                    String string = attribute.getValue();
                    // only the leading character is parsed
                    string = string.substring(0, Math.min(1, string.length()));
                    try {
                        bathrooms = Integer.parseInt(string);
                    } catch (NumberFormatException ex) {
                        Timber.e(ex, "Error getting Attribute value" );
                    }
                }
            }
        }

        if (bathrooms != 0) {
            return bathrooms > 6 ?  Integer.toString(bathrooms) + "+" : Integer.toString(bathrooms);
        } else {
            return null;
        }
    }
}
