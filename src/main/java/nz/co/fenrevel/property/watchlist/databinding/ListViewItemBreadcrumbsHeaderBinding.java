/*
 * Binds a breadcrumb header row: three text views separated by two image views inside a
 * LinearLayout root. inflate creates the row and passes it to bind. bind takes the root as
 * breadcrumbsHeaderLayout, then finds the five children by id in reading order, and throws
 * NullPointerException naming the first id it cannot find.
 */
package nz.co.fenrevel.property.watchlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.property.watchlist.R;

@Instrumented
public final class ListViewItemBreadcrumbsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself under a second name; this field and getRoot return the same object.
   */
  @NonNull
  public final LinearLayout breadcrumbsHeaderLayout;

  @NonNull
  public final TextView firstBreadcrumbTextView;

  @NonNull
  public final ImageView firstSeparatorView;

  @NonNull
  public final TextView secondBreadcrumbTextView;

  @NonNull
  public final ImageView secondSeparatorView;

  @NonNull
  public final TextView thirdBreadcrumbTextView;

  private ListViewItemBreadcrumbsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout breadcrumbsHeaderLayout, @NonNull TextView firstBreadcrumbTextView,
      @NonNull ImageView firstSeparatorView, @NonNull TextView secondBreadcrumbTextView,
      @NonNull ImageView secondSeparatorView, @NonNull TextView thirdBreadcrumbTextView) {
    this.rootView = rootView;
    this.breadcrumbsHeaderLayout = breadcrumbsHeaderLayout;
    this.firstBreadcrumbTextView = firstBreadcrumbTextView;
    this.firstSeparatorView = firstSeparatorView;
    this.secondBreadcrumbTextView = secondBreadcrumbTextView;
    this.secondSeparatorView = secondSeparatorView;
    this.thirdBreadcrumbTextView = thirdBreadcrumbTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewItemBreadcrumbsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row itself. With attachToParent true, the row is then
    // added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.list_view_item_breadcrumbs_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewItemBreadcrumbsHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type throws ClassCastException
      // at once, ahead of any missing-id error.
      LinearLayout breadcrumbsHeaderLayout = (LinearLayout) rootView;

      // Lookups run in the order first text, first separator, second text, second separator, third
      // text. If both the second separator and the third text are absent, the break happens at the
      // separator and only its name is reported.
      id = R.id.firstBreadcrumbTextView;
      TextView firstBreadcrumbTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstBreadcrumbTextView == null) {
        break missingId;
      }

      id = R.id.firstSeparatorView;
      ImageView firstSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (firstSeparatorView == null) {
        break missingId;
      }

      id = R.id.secondBreadcrumbTextView;
      TextView secondBreadcrumbTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondBreadcrumbTextView == null) {
        break missingId;
      }

      id = R.id.secondSeparatorView;
      ImageView secondSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (secondSeparatorView == null) {
        break missingId;
      }

      id = R.id.thirdBreadcrumbTextView;
      TextView thirdBreadcrumbTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdBreadcrumbTextView == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null. The repeated cast of rootView matches
      // the one above, so it cannot fail here.
      return new ListViewItemBreadcrumbsHeaderBinding((LinearLayout) rootView, breadcrumbsHeaderLayout, firstBreadcrumbTextView, firstSeparatorView, secondBreadcrumbTextView, secondSeparatorView, thirdBreadcrumbTextView);
    }
    // id holds the failed lookup's id, and getResourceName gives its package-qualified name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
