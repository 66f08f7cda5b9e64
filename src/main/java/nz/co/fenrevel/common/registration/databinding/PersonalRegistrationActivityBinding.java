/*
 * Holds typed references to the personal registration screen: a FrameLayout root containing a view
 * pager that cannot be swiped and an included page indicator, which gets its own nested binding.
 * Both inflate methods end in bind. bind resolves the indicator first, then the pager, and throws
 * naming the first missing id.
 */
package nz.co.fenrevel.common.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.component.NonSwipeableViewPager;
import nz.co.fenrevel.common.registration.R;

@Instrumented
public final class PersonalRegistrationActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewpagerIndicatorBinding registrationViewpagerIndicator;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  private PersonalRegistrationActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ViewpagerIndicatorBinding registrationViewpagerIndicator,
      @NonNull NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.registrationViewpagerIndicator = registrationViewpagerIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalRegistrationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalRegistrationActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached only afterwards, so parent just supplies layout
    // params. If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.personal_registration_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalRegistrationActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.registration_viewpager_indicator;
      View registrationViewpagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (registrationViewpagerIndicator == null) {
        break missingId;
      }
      // The indicator's children are checked by its own binding class. Anything that call throws
      // leaves this method before viewPager is looked up.
      ViewpagerIndicatorBinding binding_registrationViewpagerIndicator = ViewpagerIndicatorBinding.bind(registrationViewpagerIndicator);

      id = R.id.viewPager;
      NonSwipeableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The FrameLayout cast runs only when both lookups succeeded; a different root type throws
      // ClassCastException instead of the missing-view message.
      return new PersonalRegistrationActivityBinding((FrameLayout) rootView,
          binding_registrationViewpagerIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
