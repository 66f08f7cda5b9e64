package nz.co.fenrevel.property.feature.insightsmap.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds all relevant information to display a list of locations that were previously searched for, along with their associated
 * address prediction ids for disambiguation purposes.
 */
public class RecentSearchHistory implements Serializable {

    /**
     * Kept in step with addressPredictionIds by position, so the same index in both lists
     * describes one search.
     */
    private final ArrayList<String> addressPredictionDescriptions;

    private final ArrayList<String> addressPredictionIds;

    public RecentSearchHistory() {
        this.addressPredictionDescriptions = new ArrayList<>();
        this.addressPredictionIds = new ArrayList<>();
    }

    /**
     * Parameter order is ids then descriptions. The lists are stored as given and not copied, so
     * later changes by the caller show through.
     */
    public RecentSearchHistory(ArrayList<String> addressPredictionIds,
                               ArrayList<String> addressPredictionDescriptions) {
        this.addressPredictionIds = addressPredictionIds;
        this.addressPredictionDescriptions = addressPredictionDescriptions;
    }

    public List<String> getAddressPredictionIds() {
        return addressPredictionIds;
    }

    public List<String> getAddressPredictionDescriptions() {
        return addressPredictionDescriptions;
    }
}
