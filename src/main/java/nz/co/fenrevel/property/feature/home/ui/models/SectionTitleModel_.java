/*
 * Wraps a section title's single int title in Epoxy's change checks. Setting the title through
 * title() calls onMutation first. addTo records the model's state when it joins the controller,
 * and the pre-bind and post-bind hooks compare the current state against that record. Because
 * equals and hashCode both cover the title, a title change after adding is what these checks
 * catch.
 */
package nz.co.fenrevel.property.feature.home.ui.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class SectionTitleModel_ extends SectionTitleModel
    implements GeneratedModel<SectionTitleModel.SectionTitleHolder>, SectionTitleModelBuilder {

  // Handle addition to the controller
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the hash code at this point, and the later validate calls compare against it, so any
    // title change made after adding is reported.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SectionTitleModel.SectionTitleHolder object, final int position) {
    // Runs before binding: if the hash now differs from the one recorded in addTo, the model was
    // changed after being added, and Epoxy reports it with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SectionTitleModel.SectionTitleHolder object, final int position) {
    // Catches changes made inside the bind call itself, after the pre-bind check has already
    // passed.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(SectionTitleModel.SectionTitleHolder holder) {
    super.unbind(holder);
  }

  @Override
  public SectionTitleModel_ title(int title) {
    // onMutation comes before the setter, so a model already added to a controller is rejected
    // before its title changes.
    onMutation();
    super.setTitle(title);
    return this;
  }

  @Override
  public SectionTitleModel_ id(long id) {
    // Calls the base id and returns this as SectionTitleModel_, so id can be chained with title in
    // one expression.
    super.id(id);
    return this;
  }

  @Override
  public SectionTitleModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  protected SectionTitleModel.SectionTitleHolder createNewHolder(ViewParent parent) {
    // The ViewParent is not used, and each call returns a fresh holder.
    return new SectionTitleModel.SectionTitleHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SectionTitleModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SectionTitleModel_ that = (SectionTitleModel_) o;
    // Titles are ints compared by value, so after the base check the title is the only field this
    // class adds to equality.
    if (getTitle() != that.getTitle()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With the four zero steps, the result is 31^5 times the base hash plus the title, in wrapping
    // int arithmetic; for example, base 1 and title 2 give 28629151 + 2 = 28629153.
    int result = super.hashCode();
    // Four unused listener slots, each contributing 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + getTitle();
    return result;
  }

  @Override
  public String toString() {
    // Prints this class's title first, then appends the base model's own string.
    return "SectionTitleModel_{" +
        "title=" + getTitle() +
        "}" + super.toString();
  }
}
