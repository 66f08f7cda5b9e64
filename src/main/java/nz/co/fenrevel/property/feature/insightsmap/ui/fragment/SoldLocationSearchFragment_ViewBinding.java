/*
 * Finds the toolbar and the list RecyclerView in the inflated view and writes them into the
 * fragment, then nulls them on unbind. Both lookups are required, so a layout lacking either id,
 * or holding the wrong type, fails when the binding is built. A second unbind throws
 * IllegalStateException because the first one clears the target reference.
 */
package nz.co.fenrevel.property.feature.insightsmap.ui.fragment;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.property.feature.insightsmap.R;

public class SoldLocationSearchFragment_ViewBinding implements Unbinder {
  private SoldLocationSearchFragment target;

  public SoldLocationSearchFragment_ViewBinding(
      SoldLocationSearchFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SoldLocationSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
  }
}
