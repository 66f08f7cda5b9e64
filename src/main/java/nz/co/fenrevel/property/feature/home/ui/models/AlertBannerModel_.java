/*
 * Wraps AlertBannerModel as an Epoxy model with change detection. Its title, subtitle and details
 * URL come in once through the constructor, and equals and hashCode give Epoxy the values it diffs
 * to decide whether a row needs rebinding. When the controller has debug validation on, adding
 * records the model's hash code and the pre- and post-bind hooks compare it again. A field changed
 * after addTo is then reported rather than silently showing stale content.
 */
package nz.co.fenrevel.property.feature.home.ui.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class AlertBannerModel_ extends AlertBannerModel implements GeneratedModel<AlertBannerModel.AlertBannerModelHolder> {
  public AlertBannerModel_(String title, String subtitle, String detailsUrl) {
    super(title, subtitle, detailsUrl);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      AlertBannerModel.AlertBannerModelHolder object, int position) {
    // Checks between add and bind: Epoxy throws here when the current hash code differs from the
    // one recorded by addWithDebugValidation.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(AlertBannerModel.AlertBannerModelHolder object, int position) {
    // The same check after binding, which catches a model that edits its own state inside bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(AlertBannerModel.AlertBannerModelHolder holder) {
    super.unbind(holder);
  }

  @Override
  public AlertBannerModel_ id(long id) {
    super.id(id);
    return this;
  }

  public AlertBannerModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected AlertBannerModel.AlertBannerModelHolder createNewHolder(ViewParent parent) {
    return new AlertBannerModel.AlertBannerModelHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AlertBannerModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AlertBannerModel_ that = (AlertBannerModel_) o;
    if ((getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null)) {
      return false;
    }
    if ((getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null)) {
      return false;
    }
    if ((getDetailsUrl() != null ? !getDetailsUrl().equals(that.getDetailsUrl()) : that.getDetailsUrl() != null)) {
      return false;
    }
    // Listeners are compared only by whether they are present. Swapping one non-null listener for
    // another leaves the models equal, and Epoxy will not rebind for it.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    if ((getActionClickListener() == null) != (that.getActionClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The four zero terms only multiply the parent hash by 31 four times, that is by 923521 with
    // int overflow; they add nothing of their own.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (getTitle() != null ? getTitle().hashCode()  : 0);
    result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode()  : 0);
    result = 31 * result + (getDetailsUrl() != null ? getDetailsUrl().hashCode()  : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    result = 31 * result + (getActionClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AlertBannerModel_{" +
        "title=" + getTitle() +
        ", subtitle=" + getSubtitle() +
        ", detailsUrl=" + getDetailsUrl() +
        ", clickListener=" + getClickListener() +
        ", actionClickListener=" + getActionClickListener() +
        "}" + super.toString();
  }
}
