/*
 * Gives FavouriteEmptyModel the Epoxy hooks without adding state of its own. The class check plus
 * the parent's equals and hashCode decide whether two instances count as the same row.
 */
package nz.co.fenrevel.property.feature.home.ui.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class FavouriteEmptyModel_ extends FavouriteEmptyModel implements GeneratedModel<FavouriteEmptyModel.FavouriteEmptyHolder> {
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the hash code at add time when debug validation is on; the two bind hooks compare
    // against it.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      FavouriteEmptyModel.FavouriteEmptyHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(FavouriteEmptyModel.FavouriteEmptyHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(FavouriteEmptyModel.FavouriteEmptyHolder holder) {
    super.unbind(holder);
  }

  @Override
  public FavouriteEmptyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public FavouriteEmptyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected FavouriteEmptyModel.FavouriteEmptyHolder createNewHolder(ViewParent parent) {
    // The parent view is not used; each call returns a new empty holder.
    return new FavouriteEmptyModel.FavouriteEmptyHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FavouriteEmptyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    // With no fields of its own, any two instances that pass the parent's equals are equal.
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // These terms only scale the parent hash: for a parent hash of 1 the result is 31^4 = 923521.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    return result;
  }

  @Override
  public String toString() {
    return "FavouriteEmptyModel_{" +
        "}" + super.toString();
  }
}
