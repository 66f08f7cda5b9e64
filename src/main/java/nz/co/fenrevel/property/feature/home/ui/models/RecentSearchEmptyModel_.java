/*
 * Epoxy change checks for RecentSearchEmptyModel, built from a title and subtitle passed straight
 * to the parent: the state recorded on adding must stay the same until each bind is over. The id
 * setters return this subtype.
 */
package nz.co.fenrevel.property.feature.home.ui.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Generated-style Epoxy model for RecentSearchEmptyModel: validates that the model is not changed once added.
 */
public class RecentSearchEmptyModel_ extends RecentSearchEmptyModel implements GeneratedModel<RecentSearchEmptyModel.RecentSearchTitleHolder> {

  /**
   * Both strings go to the parent untouched.
   */
  public RecentSearchEmptyModel_(String title, String subtitle) {
    super(title, subtitle);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After super.addTo, the state is recorded as the baseline.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, RecentSearchEmptyModel.RecentSearchTitleHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(RecentSearchEmptyModel.RecentSearchTitleHolder object, int position) {
    // Fails if the bind itself changed the model.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RecentSearchEmptyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RecentSearchEmptyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected RecentSearchEmptyModel.RecentSearchTitleHolder createNewHolder(ViewParent parent) {
    // A new holder per view; the parent is unused.
    return new RecentSearchEmptyModel.RecentSearchTitleHolder();
  }
}
