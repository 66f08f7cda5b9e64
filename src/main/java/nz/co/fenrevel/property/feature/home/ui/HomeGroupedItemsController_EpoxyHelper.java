/*
 * Resets the controller's auto models before each build, here only the logo, and stages them on
 * that controller.
 */
package nz.co.fenrevel.property.feature.home.ui;

import com.airbnb.epoxy.ControllerHelper;

import nz.co.fenrevel.property.feature.home.ui.models.LogoImageModel_;

/**
 * Generated-style Epoxy helper of {@link HomeGroupedItemsController}: creates its auto model, the
 * logo, afresh before each model build; Epoxy finds it by name.
 */
public class HomeGroupedItemsController_EpoxyHelper extends ControllerHelper<HomeGroupedItemsController> {
  private final HomeGroupedItemsController controller;

  public HomeGroupedItemsController_EpoxyHelper(HomeGroupedItemsController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    controller.logoImageModel = new LogoImageModel_();
    // A fixed id keeps the logo matched to itself across builds.
    controller.logoImageModel.id(-1);
    // Stages the model on this controller, as Epoxy requires of auto models.
    setControllerToStageTo(controller.logoImageModel, controller);
  }
}
