/*
 * Describes the header section. The two address lines are fixed at construction, while room
 * counts, areas, price, price type, map location and location query are optional. Each optional
 * field is filled in by a setter that returns the same instance, so a whole header can be built in
 * one chained expression. Any field left unset reads back as null. It reports view type code 0.
 */
package nz.co.fenrevel.property.feature.insightsdetails.data;

import com.google.android.gms.maps.model.LatLng;

public final class HeaderSectionData implements InsightSectionData {
    /**
     * Says what the price string refers to, a recent sale or an RV value; nothing ties it to
     * price, so either can be set without the other.
     */
    public static enum PriceType {
        RECENTLY_SOLD,
        RV_VALUE
    }

    private final String addressLine1;
    private final String addressLine2;
    /**
     * Boxed Integers let null mean a count or area that was never set, which is distinct from
     * zero.
     */
    private Integer bedrooms;
    private Integer bathrooms;
    private Integer floorArea;
    private Integer landArea;
    private PriceType priceType;
    private String price;
    /**
     * Coordinates and the text query are set independently, so either, both or neither may be
     * present.
     */
    private LatLng location;
    private String locationQuery;

    public HeaderSectionData(String addressLine1, String addressLine2) {
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
    }

    /**
     * Returns this rather than a copy, so chained calls all change the one header instance.
     */
    public HeaderSectionData setPriceType(PriceType priceType) {
        this.priceType = priceType;
        return this;
    }

    public HeaderSectionData setPrice(String price) {
        this.price = price;
        return this;
    }

    public HeaderSectionData setBedrooms(Integer bedrooms) {
        this.bedrooms = bedrooms;
        return this;
    }

    public HeaderSectionData setBathrooms(Integer bathrooms) {
        this.bathrooms = bathrooms;
        return this;
    }

    public HeaderSectionData setFloorArea(Integer floorArea) {
        this.floorArea = floorArea;
        return  this;
    }

    public HeaderSectionData setLandArea(Integer landArea) {
        this.landArea = landArea;
        return  this;
    }

    public HeaderSectionData setLocation(LatLng location) {
        this.location = location;
        return this;
    }

    public HeaderSectionData setLocationQuery(String locationQuery) {
        this.locationQuery = locationQuery;
        return this;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public Integer getBedrooms() {
        return bedrooms;
    }

    public Integer getBathrooms() {
        return bathrooms;
    }

    public Integer getFloorArea() {
        return floorArea;
    }

    public Integer getLandArea() {
        return landArea;
    }

    public PriceType getPriceType() {
        return priceType;
    }

    public String getPrice() {
        return price;
    }

    public LatLng getLocation() {
        return location;
    }

    public String getLocationQuery() {
        return locationQuery;
    }

    @Override
    public int getViewType() {
        // Code 0 sets this section apart from the others that share getViewType.
        return 0;
    }
}
