/*
 * Holds the data for a donation heading row with a title and a description. The setters call
 * onMutation before writing and return this for chaining, addTo adds debug validation, and the
 * bind hooks check that the state stayed unchanged. equals and hashCode cover the two strings and
 * only whether the bound listener is set.
 */
package nz.co.fenrevel.feature.account.sellingoptions.donation;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class DonationTitleEpoxyModel_ extends DonationTitleEpoxyModel implements GeneratedModel<DonationTitleEpoxyModel.Holder>, DonationTitleEpoxyModelBuilder {
  private OnModelBoundListener<DonationTitleEpoxyModel_, DonationTitleEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public DonationTitleEpoxyModelBuilder id_2(CharSequence id) {
    // Takes a single CharSequence key, unlike the option row's numeric varargs, and forwards it to
    // id_3.
    return id_3(id);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DonationTitleEpoxyModel.Holder objectHolder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final DonationTitleEpoxyModel.Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // Runs after the bound callback, so an edit made by that callback is still checked.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DonationTitleEpoxyModel.Holder holder) {
    super.unbind(holder);
  }

  @Override
  public DonationTitleEpoxyModel_ title(String title) {
    // onMutation comes first so the base model sees the change before the title field differs.
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public DonationTitleEpoxyModel_ description(String description) {
    onMutation();
    this.description = description;
    return this;
  }

  @Override
  public DonationTitleEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Uses the base id(CharSequence) overload, which turns the key into the numeric id; two rows
   * given the same key get the same id.
   */
  public DonationTitleEpoxyModel_ id_3(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected DonationTitleEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new DonationTitleEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;

    if (!(o instanceof DonationTitleEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    DonationTitleEpoxyModel_ that = (DonationTitleEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // As in the option row, the result is multiplied by 923521, 31 to the fourth power, before the
    // title hash is added; a null title or description adds 0.
    result = 923521 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // String concatenation prints a null title or description as the text null, and the base
    // model's description follows.
    return "DonationTitleEpoxyModel_{" +
        "title=" + title +
        ", description=" + description +
        "}" + super.toString();
  }
}
