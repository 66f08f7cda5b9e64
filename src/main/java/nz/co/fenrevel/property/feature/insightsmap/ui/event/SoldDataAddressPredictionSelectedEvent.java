package nz.co.fenrevel.property.feature.insightsmap.ui.event;

import nz.co.fenrevel.wrapper.model.AddressPrediction;

/**
 * When consumed this event notifies the listener that an address has been selected from
 * autocomplete
 */

public class SoldDataAddressPredictionSelectedEvent {
    /**
     * Final so the selection cannot be swapped after the event is posted; a null prediction is
     * stored as given.
     */
    public final AddressPrediction addressPrediction;

    public SoldDataAddressPredictionSelectedEvent(AddressPrediction addressPrediction) {
        this.addressPrediction = addressPrediction;
    }
}
