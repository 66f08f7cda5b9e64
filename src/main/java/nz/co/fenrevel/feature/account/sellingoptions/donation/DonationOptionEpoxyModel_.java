/*
 * Holds the data for one donation choice row: chained setters store the title, subtitle, image
 * resource, checked flag and click listener, each calling onMutation before the write. After addTo
 * puts the model in an EpoxyController, the bind hooks check that its state has not changed.
 * equals and hashCode use the strings, the flag and only whether each listener is set, so models
 * differing only in listener identity compare equal.
 */
package nz.co.fenrevel.feature.account.sellingoptions.donation;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class DonationOptionEpoxyModel_ extends DonationOptionEpoxyModel implements GeneratedModel<DonationOptionEpoxyModel.Holder>, DonationOptionEpoxyModelBuilder {
  private OnModelBoundListener<DonationOptionEpoxyModel_, DonationOptionEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public DonationOptionEpoxyModelBuilder id_2(Number... id) {
    // Routes the builder's varargs id into id_3, so the caller gets this model back typed as the
    // builder interface.
    return id_3(id);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DonationOptionEpoxyModel.Holder objectHolder, final int position) {
    // Compares the model's state with what was recorded when it was added; the position is passed
    // only for the error report.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final DonationOptionEpoxyModel.Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // Runs after the bound callback, so an edit that the callback makes during bind is still
    // caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DonationOptionEpoxyModel.Holder holder) {
    super.unbind(holder);
  }

  @Override
  public DonationOptionEpoxyModel_ title(String title) {
    // onMutation runs before each field write, giving the base model a chance to check the edit
    // before the field changes.
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public DonationOptionEpoxyModel_ subtitle(String subtitle) {
    onMutation();
    this.subtitle = subtitle;
    return this;
  }

  @Override
  public DonationOptionEpoxyModel_ imageResource(String imageResource) {
    onMutation();
    this.imageResource = imageResource;
    return this;
  }

  @Override
  public DonationOptionEpoxyModel_ isDonationChecked(boolean isDonationChecked) {
    onMutation();
    // The checked flag goes through the base class setter rather than a field, and is read back
    // through isDonationChecked in equals, hashCode and toString.
    super.setDonationChecked(isDonationChecked);
    return this;
  }

  @Override
  public boolean isDonationChecked() {
    return super.isDonationChecked();
  }

  @Override
  public DonationOptionEpoxyModel_ onClickListener(
      OnModelClickListener<DonationOptionEpoxyModel_, DonationOptionEpoxyModel.Holder> onClickListener_) {
    onMutation();
    // Null clears the listener; otherwise the typed listener is wrapped in the library adapter, so
    // the stored field is never the caller's own object.
    if (onClickListener_ == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener_);
    }
    return this;
  }

  @Override
  public DonationOptionEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public DonationOptionEpoxyModel_ id_3(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  protected DonationOptionEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new DonationOptionEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;

    if (!(o instanceof DonationOptionEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    DonationOptionEpoxyModel_ that = (DonationOptionEpoxyModel_) o;
    // Listeners count by presence only: two different non-null listeners match, while set against
    // unset differs.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
      return false;
    }
    if (imageResource != null ? !imageResource.equals(that.imageResource) : that.imageResource != null) {
      return false;
    }
    if (isDonationChecked() != that.isDonationChecked()) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // The running result is multiplied by 923521, which is 31 to the fourth power, before the
    // title hash is added; the other steps multiply by 31.
    result = 923521 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
    result = 31 * result + (imageResource != null ? imageResource.hashCode() : 0);
    result = 31 * result + (isDonationChecked() ? 1 : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the wrapped listener object, then appends the base model's own string.
    return "DonationOptionEpoxyModel_{" +
        "title=" + title +
        ", subtitle=" + subtitle +
        ", imageResource=" + imageResource +
        ", isDonationChecked=" + isDonationChecked() +
        ", onClickListener=" + onClickListener +
        "}" + super.toString();
  }
}
