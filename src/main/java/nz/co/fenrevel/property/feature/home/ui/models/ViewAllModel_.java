/*
 * Wraps a view-all row's two listeners in Epoxy's change checks. addTo records the model's hash
 * when it joins the controller, and the pre-bind and post-bind hooks compare the current hash
 * against it. Equality and hashing look only at whether each listener is present. So swapping one
 * non-null listener for another is not seen as a change, and Epoxy's diff treats the two models as
 * equal.
 */
package nz.co.fenrevel.property.feature.home.ui.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ViewAllModel_ extends ViewAllModel
    implements GeneratedModel<ViewAllModel.ViewAllModelHolder> {

  // Handle addition to the controller
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the hash code here so the bind-time validate calls can detect any later change in
    // listener presence.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewAllModel.ViewAllModelHolder object, final int position) {
    // Runs before binding and reports the model if its hash changed after being added to the
    // controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewAllModel.ViewAllModelHolder object, final int position) {
    // Catches changes made during bind itself, such as a listener turning from null to non-null.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ViewAllModel.ViewAllModelHolder holder) {
    super.unbind(holder);
  }

  @Override
  public ViewAllModel_ id(long id) {
    // Calls the base id and returns this as ViewAllModel_ so calls can be chained.
    super.id(id);
    return this;
  }

  @Override
  public ViewAllModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected ViewAllModel.ViewAllModelHolder createNewHolder(ViewParent parent) {
    // The ViewParent is not used, and each call returns a fresh holder.
    return new ViewAllModel.ViewAllModelHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ViewAllModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ViewAllModel_ that = (ViewAllModel_) o;
    // Compares presence, not identity: two different non-null click listeners pass this check,
    // while a non-null listener against null fails it.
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
    // The result is 31^6 times the base hash, plus 31 if a click listener is set, plus 1 if an
    // action listener is set; with base 0 and both set it is 32.
    int result = super.hashCode();
    // Four unused listener slots, each contributing 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    result = 31 * result + (getActionClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are printed through their own toString, then the base model's string is appended.
    return "ViewAllModel_{" +
        "clickListener=" + getClickListener() +
        ", actionClickListener=" + getActionClickListener() +
        "}" + super.toString();
  }
}
