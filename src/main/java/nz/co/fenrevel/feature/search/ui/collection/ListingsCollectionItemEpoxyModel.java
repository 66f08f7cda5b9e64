/*
 * Describes one ListingsCollectionItem as an item in an Epoxy-built list. Callers chain
 * collectionItem, onClick, setModelBoundListener and id, then add the model to an EpoxyController.
 * Each setter calls onMutation first, addTo records the model's hash, and both bind hooks compare
 * against it, so all setup must finish before addTo. equals and hashCode drive Epoxy's diffing and
 * that check.
 */
package nz.co.fenrevel.feature.search.ui.collection;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.response.collections.items.ListingsCollectionItem;

@Instrumented
public final class ListingsCollectionItemEpoxyModel extends ListingsCollectionItemModelBase
        implements GeneratedModel<ListingsCollectionItemModelBase.ListingsCollectionItemHolder> {
  /**
   * Runs after each bind with this model, its holder and the adapter position; when it is null,
   * the bind step skips it.
   */
  public OnModelBoundListener<ListingsCollectionItemEpoxyModel, ListingsCollectionItemHolder> modelBoundListener;

  public ListingsCollectionItemEpoxyModel collectionItem(ListingsCollectionItem value) {
    onMutation();
    this.collectionItem = value;
    return this;
  }

  /**
   * A non-null listener is wrapped so the callback receives this typed model and holder; passing
   * null clears any earlier listener.
   */
  public ListingsCollectionItemEpoxyModel onClick(
      OnModelClickListener<ListingsCollectionItemEpoxyModel, ListingsCollectionItemHolder> listener) {
    onMutation();
    if (listener == null) {
      this.onClick = null;
    } else {
      this.onClick = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  public ListingsCollectionItemEpoxyModel id(String key) {
    super.id(key);
    return this;
  }

  /**
   * Returns the base EpoxyModel type, so chaining a subclass setter after id(long) needs a cast,
   * unlike after id(String).
   */
  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model joins the controller first, then addWithDebugValidation stores its current
    // hashCode for the later bind checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public ListingsCollectionItemHolder createNewHolder(ViewParent parent) {
    return new ListingsCollectionItemHolder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ListingsCollectionItemHolder object,
      final int position) {
    // Fails if hashCode now differs from the value stored in addTo, which catches setters called
    // after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ListingsCollectionItemHolder object, final int position) {
    // The listener runs before the final check, so any change it makes to this model is caught
    // there.
    if (modelBoundListener != null) {
      modelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public ListingsCollectionItemEpoxyModel setModelBoundListener(
      OnModelBoundListener<ListingsCollectionItemEpoxyModel, ListingsCollectionItemHolder> listener) {
    onMutation();
    this.modelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(ListingsCollectionItemHolder holder) {
    super.unbind(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ListingsCollectionItemEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ListingsCollectionItemEpoxyModel that = (ListingsCollectionItemEpoxyModel) o;
    // Only whether each model has a bound listener is compared, not which one, matching the
    // presence-only term in hashCode.
    if ((modelBoundListener == null) != (that.modelBoundListener == null)) {
      return false;
    }
    if (collectionItem != null ? !collectionItem.equals(that.collectionItem) : that.collectionItem != null) {
      return false;
    }
    return onClick != null ? onClick.equals(that.onClick) : that.onClick == null;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (modelBoundListener != null ? 1 : 0);
    // 923521 is 31 to the fourth power. For example, super.hashCode() of 1 with a listener gives
    // 32, a null item gives 29552672, and a null onClick returns 916132832.
    result = 923521 * result + (collectionItem != null ? collectionItem.hashCode() : 0);
    return 31 * result + (onClick != null ? onClick.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "ListingsCollectionItemEpoxyModel_{" +
        "collectionItem=" + collectionItem +
        ", onClick=" + onClick +
        "}" + super.toString();
  }
}
