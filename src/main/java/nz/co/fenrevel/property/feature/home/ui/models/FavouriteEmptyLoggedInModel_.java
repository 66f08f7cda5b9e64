/*
 * Adds a settable Spannable text to FavouriteEmptyLoggedInModel and exposes it to Epoxy's diffing
 * through equals, hashCode and toString. The text setter is the only mutation path in this class
 * and reports to Epoxy before changing anything. The bind hooks re-check the hash code when debug
 * validation is on.
 */
package nz.co.fenrevel.property.feature.home.ui.models;

import android.text.Spannable;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class FavouriteEmptyLoggedInModel_ extends FavouriteEmptyLoggedInModel implements GeneratedModel<FavouriteEmptyLoggedInModel.FavouriteEmptyLoggedInHolder> {
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      FavouriteEmptyLoggedInModel.FavouriteEmptyLoggedInHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(FavouriteEmptyLoggedInModel.FavouriteEmptyLoggedInHolder object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(FavouriteEmptyLoggedInModel.FavouriteEmptyLoggedInHolder holder) {
    super.unbind(holder);
  }

  public FavouriteEmptyLoggedInModel_ text(Spannable text) {
    // onMutation comes first so that, once the model has been added to a controller, Epoxy can
    // reject the change before the text is replaced.
    onMutation();
    super.setText(text);
    return this;
  }

  @Override
  public FavouriteEmptyLoggedInModel_ id(long id) {
    super.id(id);
    return this;
  }

  public FavouriteEmptyLoggedInModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected FavouriteEmptyLoggedInModel.FavouriteEmptyLoggedInHolder createNewHolder(ViewParent parent) {
    return new FavouriteEmptyLoggedInModel.FavouriteEmptyLoggedInHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FavouriteEmptyLoggedInModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FavouriteEmptyLoggedInModel_ that = (FavouriteEmptyLoggedInModel_) o;
    // The text is this class's only field in equality. A null text equals only another null, and
    // two non-null texts match according to the Spannable's own equals.
    if ((getText() != null ? !getText().equals(that.getText()) : that.getText() != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // With a null text this term is 0, so the result is the parent hash times 31 to the fifth
    // power, 28629151, with int overflow.
    result = 31 * result + (getText() != null ? getText().hashCode()  : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FavouriteEmptyLoggedInModel_{" +
        "text=" + getText() +
        "}" + super.toString();
  }
}
