/*
 * Gives typed access to the enquiry-form fragment's layout: a FrameLayout root holding a single
 * ComposeView. bind finds the ComposeView by id and wraps it together with the root, and getRoot
 * returns that root.
 */
package nz.co.fenrevel.enquiryform.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.enquiryform.R;

@Instrumented
public final class FragmentEnquiryFormBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  
  @NonNull
  public final ComposeView composeView;
  
  private FragmentEnquiryFormBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }
  
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return this.rootView;
  }
  
  @NonNull
  public static FragmentEnquiryFormBinding bind(@NonNull View view) {
    // A null result means the layout lacks this id, which leads to the exception below.
    ComposeView composeView = (ComposeView)ViewBindings.findChildViewById(view, R.id.composeView);
    if (composeView != null)
      return new FragmentEnquiryFormBinding((FrameLayout)view, composeView); 
    // There is only one lookup, so the error names that single id directly.
    String str = view.getResources().getResourceName(R.id.composeView);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
}
