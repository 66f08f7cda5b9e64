/*
 * Binds a LinearLayout root to three TextViews and to the root itself, which is exposed again as
 * countFooterLayout. Unlike the other children, countFooterLayout is not looked up by id: it is
 * the root cast to LinearLayout, so it and getRoot() return the same object. The ids come from the
 * R class of nz.co.fenrevel.search.info rather than from this binding's own package.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.search.info.R;

@Instrumented
public final class CellFragmentCountersFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bidsTextView;

  @NonNull
  public final LinearLayout countFooterLayout;

  @NonNull
  public final TextView viewsTextView;

  @NonNull
  public final TextView watchersTextView;

  private CellFragmentCountersFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bidsTextView, @NonNull LinearLayout countFooterLayout,
      @NonNull TextView viewsTextView, @NonNull TextView watchersTextView) {
    this.rootView = rootView;
    this.bidsTextView = bidsTextView;
    this.countFooterLayout = countFooterLayout;
    this.viewsTextView = viewsTextView;
    this.watchersTextView = watchersTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFragmentCountersFooterBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bidsTextView;
      TextView bidsTextView = ViewBindings.findChildViewById(rootView, id);
      if (bidsTextView == null) {
        break missingId;
      }

      // id is not updated here because no lookup can fail at this step. A root that is not a
      // LinearLayout throws ClassCastException here, before viewsTextView is searched.
      LinearLayout countFooterLayout = (LinearLayout) rootView;
      id = R.id.viewsTextView;
      TextView viewsTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewsTextView == null) {
        break missingId;
      }

      id = R.id.watchersTextView;
      TextView watchersTextView = ViewBindings.findChildViewById(rootView, id);
      if (watchersTextView == null) {
        break missingId;
      }

      return new CellFragmentCountersFooterBinding((LinearLayout) rootView, bidsTextView,
          countFooterLayout, viewsTextView, watchersTextView);
    }
    // Only three lookups can break the block, so the message always names bidsTextView,
    // viewsTextView or watchersTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
