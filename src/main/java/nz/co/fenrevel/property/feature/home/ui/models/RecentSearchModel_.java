/*
 * Adds Epoxy's change checks to RecentSearchModel, passing the search and its twelve display
 * strings to the parent in the same order; it binds with SearchModel.SearchHolder rather than a
 * holder of its own.
 */
package nz.co.fenrevel.property.feature.home.ui.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import nz.co.fenrevel.property.feature.search.model.SearchInfo;

/**
 * Generated-style Epoxy model for RecentSearchModel: validates that the model is not changed once added.
 */
public class RecentSearchModel_ extends RecentSearchModel implements GeneratedModel<SearchModel.SearchHolder> {

  /**
   * The strings must follow the parent's parameter order, because all share one type and a swap
   * would still compile.
   */
  public RecentSearchModel_(SearchInfo searchInfo, String searchType, String location, String propertyTypes,
      String usage, String price, String bathrooms, String bedrooms, String existingFlatmates,
      String floorArea, String landArea, String filters, String keyword) {
    super(searchInfo, searchType, location, propertyTypes, usage, price, bathrooms, bedrooms,
        existingFlatmates, floorArea, landArea, filters, keyword);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state after super.addTo, as the baseline for the bind checks.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, SearchModel.SearchHolder object, int position) {
    // Throws if the model was changed after adding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(SearchModel.SearchHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RecentSearchModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RecentSearchModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected SearchModel.SearchHolder createNewHolder(ViewParent parent) {
    // A fresh SearchHolder per view; the parent is unused.
    return new SearchModel.SearchHolder();
  }
}
