/*
 * Binds a suburb header row whose layout is just one TextView, so suburbTextView and getRoot
 * return the same view. inflate creates the view and calls bind, which has no children to look up
 * and only checks and casts the given view.
 */
package nz.co.fenrevel.property.watchlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.property.watchlist.R;

@Instrumented
public final class ListViewItemSuburbHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView suburbTextView;

  private ListViewItemSuburbHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView suburbTextView) {
    this.rootView = rootView;
    this.suburbTextView = suburbTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewItemSuburbHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the TextView rather than the parent. When attachToParent is true, it
    // is added to parent by hand, which then must be non-null.
    View root = inflater.inflate(R.layout.list_view_item_suburb_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewItemSuburbHeaderBinding bind(@NonNull View rootView) {
    // A null view would pass the cast below unchanged, so it is rejected here instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView suburbTextView = (TextView) rootView;

    return new ListViewItemSuburbHeaderBinding((TextView) rootView, suburbTextView);
  }
}
