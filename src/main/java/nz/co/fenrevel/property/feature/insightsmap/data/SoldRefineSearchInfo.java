/*
 * Mutable pair of the price range and property types that refine a sold-property search. The
 * no-argument constructor starts both at Any.
 */
package nz.co.fenrevel.property.feature.insightsmap.data;

import java.io.Serializable;

/**
 * Models the settings for refining a search for Sold Properties
 */
public class SoldRefineSearchInfo implements Serializable {
    public PriceInfo priceInfo;
    public SoldPropertyTypeInfo propertyTypeInfo;

    /**
     * Empties the type selection in place, which also affects any other holder of the same
     * SoldPropertyTypeInfo, then resets the price to the shared Any instance. propertyTypeInfo
     * must be non-null here.
     */
    public void clear() {
        propertyTypeInfo.clear();
        priceInfo = PriceInfo.ANY();
    }

    public SoldRefineSearchInfo() {
        priceInfo = PriceInfo.ANY();
        propertyTypeInfo = new SoldPropertyTypeInfo();
    }

    public SoldRefineSearchInfo(PriceInfo priceInfo,
                                SoldPropertyTypeInfo propertyTypeInfo) {
        this.priceInfo = priceInfo;
        this.propertyTypeInfo = propertyTypeInfo;
    }
}
