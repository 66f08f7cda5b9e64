/*
 * Adds Epoxy's add-time and bind-time change checks to PlatinumCarouselModel, passing the
 * recommended listings and the click callback to the parent unchanged; the id overrides return
 * this subtype for chaining.
 */
package nz.co.fenrevel.property.feature.home.ui.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.wrapper.model.Listing;

/**
 * Generated-style Epoxy model for PlatinumCarouselModel: validates that the model is not changed once added.
 */
public class PlatinumCarouselModel_ extends PlatinumCarouselModel implements GeneratedModel<PlatinumCarouselModel.PlatinumCarouselHolder> {

  /**
   * The callback gets the tapped Listing, and its Unit result is Kotlin's void.
   */
  public PlatinumCarouselModel_(List<Listing> recommendations, Function1<? super Listing, Unit> onClick) {
    super(recommendations, onClick);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state after adding, so the bind checks have something to compare.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, PlatinumCarouselModel.PlatinumCarouselHolder object, int position) {
    // Throws when the model's state differs from the one recorded on adding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(PlatinumCarouselModel.PlatinumCarouselHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PlatinumCarouselModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PlatinumCarouselModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected PlatinumCarouselModel.PlatinumCarouselHolder createNewHolder(ViewParent parent) {
    // A holder made fresh per view, without the parent.
    return new PlatinumCarouselModel.PlatinumCarouselHolder();
  }
}
