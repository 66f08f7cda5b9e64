/*
 * Adds Epoxy's debug checks to LogInModel: the state is recorded when the model is added and
 * compared before and after each bind, and the id setters return this subtype for chaining.
 */
package nz.co.fenrevel.property.feature.home.ui.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Generated-style Epoxy model for LogInModel: validates that the model is not changed once added.
 */
public class LogInModel_ extends LogInModel implements GeneratedModel<LogInModel.LogInModelHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state after adding, as the baseline for the bind checks.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, LogInModel.LogInModelHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(LogInModel.LogInModelHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LogInModel_ id(long id) {
    // Returns this subtype so chained calls keep LogInModel_.
    super.id(id);
    return this;
  }

  @Override
  public LogInModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected LogInModel.LogInModelHolder createNewHolder(ViewParent parent) {
    // A new empty holder per view; the parent is not used.
    return new LogInModel.LogInModelHolder();
  }
}
