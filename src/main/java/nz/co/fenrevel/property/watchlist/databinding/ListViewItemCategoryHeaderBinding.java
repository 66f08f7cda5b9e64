/*
 * Binds a category header whose layout is a single TextView, exposed both through getRoot and as
 * textView. inflate builds it from its layout resource and passes it to bind, which only
 * null-checks and casts it.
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
public final class ListViewItemCategoryHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private ListViewItemCategoryHeaderBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewItemCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the TextView itself. With attachToParent true, it is then
    // added to parent, which must not be null.
    View root = inflater.inflate(R.layout.list_view_item_category_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewItemCategoryHeaderBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so this check is what stops a binding from holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    return new ListViewItemCategoryHeaderBinding((TextView) rootView, textView);
  }
}
