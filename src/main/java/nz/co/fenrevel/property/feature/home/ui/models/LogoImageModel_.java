/*
 * Epoxy model subclass for LogoImageModel that records the model's state on adding and throws if
 * it differs before or after a bind; the id setters keep the subtype for chaining.
 */
package nz.co.fenrevel.property.feature.home.ui.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Generated-style Epoxy model for LogoImageModel: validates that the model is not changed once added.
 */
public class LogoImageModel_ extends LogoImageModel implements GeneratedModel<LogoImageModel.LogoImageHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Taken after super.addTo, so the baseline reflects the model as it was added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, LogoImageModel.LogoImageHolder object, int position) {
    // Fails the bind if anything was set on the model after adding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(LogoImageModel.LogoImageHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LogoImageModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LogoImageModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected LogoImageModel.LogoImageHolder createNewHolder(ViewParent parent) {
    // The parent view isn't needed to make the holder.
    return new LogoImageModel.LogoImageHolder();
  }
}
