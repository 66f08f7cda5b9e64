package nz.co.fenrevel.property.feature.insightsmap.ui.event;

import nz.co.fenrevel.property.feature.insightsmap.data.PriceInfo;

/**
 * When consumed this event notifies the listener that a sold price has been selected and
 * carries the price info selected
 */

public class SoldPriceSelectedEvent {

    /**
     * Final reference to the selected price info; null is stored without any check.
     */
    public final PriceInfo priceInfo;

    public SoldPriceSelectedEvent(PriceInfo priceInfo) {
        this.priceInfo = priceInfo;
    }

}
