/*
 * Describes one StoresCollectionItem for an Epoxy-built list. Callers chain id, collectionItem,
 * clickListener and setModelBoundListener, then call addTo. Every setter calls onMutation, and
 * addTo records a hash that both bind hooks re-check, so configuration must be complete before the
 * model is added. equals and hashCode count the bound listener by presence and the item and click
 * wrapper by value.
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

import nz.co.fenrevel.wrapper.model.response.collections.items.StoresCollectionItem;

@Instrumented
public final class StoresCollectionItemEpoxyModel extends StoresCollectionItemModelBase
        implements GeneratedModel<StoresCollectionItemModelBase.StoresCollectionItemHolder> {
  /**
   * Invoked after every bind with the model, holder and position; a null value means no callback.
   */
  public OnModelBoundListener<StoresCollectionItemEpoxyModel, StoresCollectionItemHolder> modelBoundListener;

  public StoresCollectionItemEpoxyModel id(String key) {
    super.id(key);
    return this;
  }

  public StoresCollectionItemEpoxyModel collectionItem(
      StoresCollectionItem collectionItem) {
    onMutation();
    this.collectionItem = collectionItem;
    return this;
  }

  /**
   * A null argument clears the field; otherwise the listener is wrapped so it is called with this
   * model type and its holder.
   */
  public StoresCollectionItemEpoxyModel clickListener(
      OnModelClickListener<StoresCollectionItemEpoxyModel, StoresCollectionItemHolder> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  /**
   * Declared to return EpoxyModel, so a chain that continues with clickListener or collectionItem
   * after this call needs a cast.
   */
  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Recording the hash after joining the controller gives the bind hooks a baseline to compare
    // against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public StoresCollectionItemHolder createNewHolder(ViewParent parent) {
    // Ignores the parent and returns a fresh holder each time.
    return new StoresCollectionItemHolder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final StoresCollectionItemHolder object,
      final int position) {
    // Throws when the current hashCode differs from the one stored in addTo, flagging mutation
    // between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StoresCollectionItemHolder object, final int position) {
    // The callback runs before the post-bind check, so changes it makes to this model are reported
    // by that check.
    if (modelBoundListener != null) {
      modelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public StoresCollectionItemEpoxyModel setModelBoundListener(
      OnModelBoundListener<StoresCollectionItemEpoxyModel, StoresCollectionItemHolder> listener) {
    onMutation();
    this.modelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(StoresCollectionItemHolder holder) {
    super.unbind(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof StoresCollectionItemEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    StoresCollectionItemEpoxyModel that = (StoresCollectionItemEpoxyModel) o;
    // Different bound-listener instances still compare equal; only whether each one is set
    // matters, as in hashCode.
    if ((modelBoundListener == null) != (that.modelBoundListener == null)) {
      return false;
    }
    if (collectionItem != null ? !collectionItem.equals(that.collectionItem) : that.collectionItem != null) {
      return false;
    }
    return clickListener != null ? clickListener.equals(that.clickListener) : that.clickListener == null;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (modelBoundListener != null ? 1 : 0);
    // 923521 is 31 to the fourth power. For example, super.hashCode() of 0 without a listener
    // gives 0, and an item hash of 5 gives 4617605, before the last step multiplies by 31 and adds
    // the clickListener hash.
    result = 923521 * result + (collectionItem != null ? collectionItem.hashCode() : 0);
    return 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
  }

  @Override
  public String toString() {
    // The label "onClick" prints the clickListener field; the bound listener is not included.
    return "StoresCollectionItemEpoxyModel_{" +
        "collectionItem=" + collectionItem +
        ", onClick=" + clickListener +
        "}" + super.toString();
  }
}
