/*
 * Binds the payment-template screen: a linear root holding a progress bar, a toolbar and two
 * sub-layouts, each wrapped in its own binding class. bind checks children in the order main,
 * progress bar, toolbar, tutorial. Each sub-layout it finds goes straight to its binding's bind,
 * so a missing view deep inside one stops the whole call before the later children are looked up.
 */
package nz.co.fenrevel.feature.account.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.account.R;

@Instrumented
public final class PaymentTemplateFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding whose getRoot is the ScrollView found under mainLayout's ID.
   */
  @NonNull
  public final PaymentTemplateMainBinding mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final PaymentTemplateTutorialBinding tutorialLayout;

  private PaymentTemplateFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull PaymentTemplateMainBinding mainLayout, @NonNull ProgressBar progressBar,
      @NonNull ToolbarBinding toolbarLayout, @NonNull PaymentTemplateTutorialBinding tutorialLayout) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.toolbarLayout = toolbarLayout;
    this.tutorialLayout = tutorialLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentTemplateFragmentBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the ID of the missing view.
    int id;
    missingId: {
      id = R.id.mainLayout;
      View mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }
      // PaymentTemplateMainBinding.bind throws its own NullPointerException when one of its
      // children is absent. For example, a main layout without sendCopySwitch fails here with that
      // ID in the message, and the progress bar is never looked up.
      PaymentTemplateMainBinding binding_mainLayout = PaymentTemplateMainBinding.bind(mainLayout);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Only the toolbar view's presence is checked here; its inner children are left to
      // ToolbarBinding.bind.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.tutorialLayout;
      View tutorialLayout = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLayout == null) {
        break missingId;
      }
      // Works like mainLayout. A tutorial lacking setupButton makes this call throw with
      // setupButton named, after the main layout, progress bar and toolbar were already resolved.
      PaymentTemplateTutorialBinding binding_tutorialLayout = PaymentTemplateTutorialBinding.bind(tutorialLayout);

      return new PaymentTemplateFragmentBinding((LinearLayout) rootView, binding_mainLayout,
          progressBar, binding_toolbarLayout, binding_tutorialLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
