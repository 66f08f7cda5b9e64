/*
 * Epoxy change checks for SaveSearchModel, made from a search and a loading flag: the state
 * recorded on adding must hold before and after each bind, or an exception is thrown. The id
 * setters keep the subtype.
 */
package nz.co.fenrevel.property.feature.home.ui.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import nz.co.fenrevel.property.feature.search.model.SearchInfo;

/**
 * Generated-style Epoxy model for SaveSearchModel: validates that the model is not changed once added.
 */
public class SaveSearchModel_ extends SaveSearchModel implements GeneratedModel<SaveSearchModel.SaveSearchHolder> {

  /**
   * Both values go straight to the parent.
   */
  public SaveSearchModel_(SearchInfo searchInfo, boolean loading) {
    super(searchInfo, loading);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state after adding, as the baseline for binding.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, SaveSearchModel.SaveSearchHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(SaveSearchModel.SaveSearchHolder object, int position) {
    // Fails when the bind call itself changed the model.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SaveSearchModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SaveSearchModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected SaveSearchModel.SaveSearchHolder createNewHolder(ViewParent parent) {
    // A fresh holder per view.
    return new SaveSearchModel.SaveSearchHolder();
  }
}
