/*
 * Connects GeneralEnquiryFragment's fields to views in its inflated layout by id, and routes focus
 * and text events from the five input fields to the fragment's handlers. The constructor looks up
 * and casts each view, keeps the input views and their watchers in its own fields, and attaches
 * listeners. unbind reverses every step exactly once: it nulls the fragment's view fields and
 * detaches each listener it added. The fragment creates the binding through ButterKnife.bind in
 * onCreateView and calls unbind from onDestroyView.
 */
package nz.co.fenrevel.property.feature.listingdetails.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;

import nz.co.fenrevel.property.feature.listingdetails.R;

public final class GeneralEnquiryFragment_ViewBinding implements Unbinder {
  /**
   * The target is non-null from construction until unbind. Clearing it is what makes a second
   * unbind throw.
   */
  private GeneralEnquiryFragment target;

  /**
   * Each input view is kept with its watcher because removeTextChangedListener needs the same
   * watcher instance that was added.
   */
  private View view7f0a01d4;

  private TextWatcher view7f0a01d4TextWatcher;

  private View view7f0a01bb;

  private TextWatcher view7f0a01bbTextWatcher;

  private View view7f0a0097;

  private TextWatcher view7f0a0097TextWatcher;

  private View view7f0a0206;

  private TextWatcher view7f0a0206TextWatcher;

  private View view7f0a00d7;

  private TextWatcher view7f0a00d7TextWatcher;

  @UiThread
  public GeneralEnquiryFragment_ViewBinding(final GeneralEnquiryFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or has the wrong type.
    // The quoted string names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.emailSwitch = Utils.findRequiredViewAsType(source, R.id.email_switch, "field 'emailSwitch'", SwitchCompat.class);
    // The view is looked up once and then cast, because the raw View is also kept for attaching
    // and later removing its listeners.
    view = Utils.findRequiredView(source, R.id.first_name_edittext, "field 'firstNameEditText', method 'onFirstNameFocusChange', and method 'validateFields'");
    target.firstNameEditText = Utils.castView(view, R.id.first_name_edittext, "field 'firstNameEditText'", MaterialEditText.class);
    view7f0a01d4 = view;
    // The focus flag goes straight to the fragment's handler, which validates only when it is
    // false, that is, when focus is lost.
    view.setOnFocusChangeListener(new OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFirstNameFocusChange(p1);
      }
    });
    // Only onTextChanged forwards. Each keystroke thus recomputes whether the send item is
    // enabled.
    view7f0a01d4TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.validateFields();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a01d4TextWatcher);
    // Last name follows the same pattern: bind, store, then attach focus and text listeners.
    view = Utils.findRequiredView(source, R.id.last_name_edittext, "field 'lastNameEditText', method 'onLastNameFocusChange', and method 'validateFields'");
    target.lastNameEditText = Utils.castView(view, R.id.last_name_edittext, "field 'lastNameEditText'", MaterialEditText.class);
    // The view is stored so unbind can detach both listeners without looking the view up again.
    view7f0a01bb = view;
    view.setOnFocusChangeListener(new OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onLastNameFocusChange(p1);
      }
    });
    // The same validateFields is shared by all five fields, so a change in any one of them
    // re-checks all five.
    view7f0a01bbTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.validateFields();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a01bbTextWatcher);
    // The email field is wired the same way, with onEmailFocusChange as its focus handler.
    view = Utils.findRequiredView(source, R.id.email_address_edittext, "field 'emailAddressEditText', method 'onEmailFocusChange', and method 'validateFields'");
    target.emailAddressEditText = Utils.castView(view, R.id.email_address_edittext, "field 'emailAddressEditText'", MaterialEditText.class);
    view7f0a0097 = view;
    view.setOnFocusChangeListener(new OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onEmailFocusChange(p1);
      }
    });
    view7f0a0097TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.validateFields();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a0097TextWatcher);
    // The phone field's focus events go to onPhoneNameFocusChange.
    view = Utils.findRequiredView(source, R.id.phone_number_edittext, "field 'phoneNumberEditText', method 'onPhoneNameFocusChange', and method 'validateFields'");
    target.phoneNumberEditText = Utils.castView(view, R.id.phone_number_edittext, "field 'phoneNumberEditText'", MaterialEditText.class);
    view7f0a0206 = view;
    view.setOnFocusChangeListener(new OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onPhoneNameFocusChange(p1);
      }
    });
    view7f0a0206TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.validateFields();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a0206TextWatcher);
    // Comment is the fifth and last input wired with both listeners.
    view = Utils.findRequiredView(source, R.id.comment_edittext, "field 'commentEditText', method 'onCommentFocusChange', and method 'validateFields'");
    target.commentEditText = Utils.castView(view, R.id.comment_edittext, "field 'commentEditText'", MaterialEditText.class);
    view7f0a00d7 = view;
    view.setOnFocusChangeListener(new OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onCommentFocusChange(p1);
      }
    });
    view7f0a00d7TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.validateFields();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a00d7TextWatcher);
    // contentLayout is only bound; no listener is attached to it.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeneralEnquiryFragment target = this.target;
    // A second unbind fails loudly instead of touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the fragment must not touch its views. Its focus handlers check for
    // null for this reason.
    target.toolbar = null;
    target.emailSwitch = null;
    target.firstNameEditText = null;
    target.lastNameEditText = null;
    target.emailAddressEditText = null;
    target.phoneNumberEditText = null;
    target.commentEditText = null;
    target.contentLayout = null;

    // The focus listener is replaced with null and the exact watcher instance is removed, so the
    // view stops calling into the fragment. The view reference is then dropped.
    view7f0a01d4.setOnFocusChangeListener(null);
    ((TextView) view7f0a01d4).removeTextChangedListener(view7f0a01d4TextWatcher);
    view7f0a01d4TextWatcher = null;
    view7f0a01d4 = null;
    view7f0a01bb.setOnFocusChangeListener(null);
    ((TextView) view7f0a01bb).removeTextChangedListener(view7f0a01bbTextWatcher);
    view7f0a01bbTextWatcher = null;
    view7f0a01bb = null;
    view7f0a0097.setOnFocusChangeListener(null);
    ((TextView) view7f0a0097).removeTextChangedListener(view7f0a0097TextWatcher);
    view7f0a0097TextWatcher = null;
    view7f0a0097 = null;
    view7f0a0206.setOnFocusChangeListener(null);
    ((TextView) view7f0a0206).removeTextChangedListener(view7f0a0206TextWatcher);
    view7f0a0206TextWatcher = null;
    view7f0a0206 = null;
    view7f0a00d7.setOnFocusChangeListener(null);
    ((TextView) view7f0a00d7).removeTextChangedListener(view7f0a00d7TextWatcher);
    view7f0a00d7TextWatcher = null;
    view7f0a00d7 = null;
  }
}
