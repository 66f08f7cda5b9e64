/*
 * Describes one StoresCollectionItem in a wide layout for an Epoxy-built list, with the same
 * configuration flow as the narrow stores model but its own holder type. Callers chain
 * collectionItem, clickListener, setModelBoundListener and id before addTo. Each setter calls
 * onMutation, and the bind hooks verify that the hash recorded at addTo is unchanged. equals and
 * hashCode weigh the bound listener by presence and the other fields by value.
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
public final class WideStoresCollectionItemEpoxyModel extends WideStoresCollectionItemModelBase
        implements GeneratedModel<WideStoresCollectionItemModelBase.WideStoresCollectionItemHolder> {
  /**
   * Receives this model, the bound holder and the adapter position after each bind; it is skipped
   * when null.
   */
  public OnModelBoundListener<WideStoresCollectionItemEpoxyModel, WideStoresCollectionItemHolder> modelBoundListener;

  public WideStoresCollectionItemEpoxyModel collectionItem(
      StoresCollectionItem value) {
    onMutation();
    this.collectionItem = value;
    return this;
  }

  /**
   * Stores a wrapped listener so the callback is typed to this model and holder; null clears the
   * field.
   */
  public WideStoresCollectionItemEpoxyModel clickListener(
      OnModelClickListener<WideStoresCollectionItemEpoxyModel, WideStoresCollectionItemHolder> listener) {
    onMutation();
    if (listener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  public WideStoresCollectionItemEpoxyModel id(String key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyModel id(long id) {
    // Its return type is EpoxyModel, so further chained setters from this class need a cast after
    // this call.
    super.id(id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model joins the controller before its hashCode is captured; both bind hooks compare
    // against that captured value.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public WideStoresCollectionItemHolder createNewHolder(ViewParent parent) {
    // The parent is not consulted, and each call yields a new holder.
    return new WideStoresCollectionItemHolder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final WideStoresCollectionItemHolder object, final int position) {
    // Detects a setter called between addTo and binding, because that call changes hashCode from
    // the stored value.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final WideStoresCollectionItemHolder object, final int position) {
    // The listener runs before the final check, so any mutation it performs on this model is
    // reported there.
    if (modelBoundListener != null) {
      modelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public WideStoresCollectionItemEpoxyModel setModelBoundListener(
      OnModelBoundListener<WideStoresCollectionItemEpoxyModel, WideStoresCollectionItemHolder> listener) {
    onMutation();
    this.modelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(WideStoresCollectionItemHolder holder) {
    super.unbind(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof WideStoresCollectionItemEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    WideStoresCollectionItemEpoxyModel that = (WideStoresCollectionItemEpoxyModel) o;
    // Bound listeners count only as present or absent, so swapping one for another leaves the
    // models equal.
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
    // 923521 is 31 to the fourth power. For example, super.hashCode() of 1 with no listener gives
    // 31, and a null item gives 28629151, which is then multiplied by 31 and added to the
    // clickListener hash, wrapping in int.
    result = 923521 * result + (collectionItem != null ? collectionItem.hashCode() : 0);
    return 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
  }

  @Override
  public String toString() {
    // Prints clickListener under the "onClick" label and leaves out the bound listener.
    return "WideStoresCollectionItemEpoxyModel_{" +
        "collectionItem=" + collectionItem +
        ", onClick=" + clickListener +
        "}" + super.toString();
  }
}
