/*
 * Binds the property enquiry form layout: bind looks up each required child of the inflated root
 * by ID in a fixed order, wraps three included sub-layouts in their own bindings, and passes
 * everything to the private constructor. The first ID that finds no view stops the lookup and is
 * reported in a NullPointerException, so a partly built binding is never returned. Callers then
 * read the public final fields, and getRoot returns the same FrameLayout that the
 * propertyEnquiryScreen field holds.
 */
package nz.co.fenrevel.propertylistingdetails.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.propertylistingdetails.R;
import nz.co.fenrevel.propertylistingdetails.propertyenquiry.ui.PropertyEnquiryConfirmationDialogComposeView;
import nz.co.fenrevel.propertylistingdetails.propertyenquiry.ui.emailenquiryagentbranding.EmailEnquiryAgentBrandingComposeView;
import nz.norbenex.InputFieldView;
import nz.norbenex.databinding.DividerViewBinding;

/**
 * A simple {@link ViewBinding} implementation.
 */
@Instrumented
public final class FragmentPropertyEnquiryBinding implements ViewBinding {
  /**
   * The inflated root; bind casts the passed view to FrameLayout, so the layout's root must be
   * one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmailEnquiryAgentBrandingComposeView agentBranding;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final MaterialButton buttonEnquire;

  @NonNull
  public final TextView commentCountLabel;

  @NonNull
  public final InputFieldView commentEditText;

  @NonNull
  public final InputFieldView emailEditText;

  @NonNull
  public final Space emailMeCopySpacer;

  @NonNull
  public final ScrollView enquiryForm;

  @NonNull
  public final InputFieldView firstNameEditText;

  @NonNull
  public final InputFieldView lastNameEditText;

  @NonNull
  public final InputFieldView phoneEditText;

  @NonNull
  public final PropertyEnquiryConfirmationDialogComposeView propertyEnquiryConfirmationDialog;

  /**
   * Same object as rootView: bind assigns the root itself here instead of looking it up, so this
   * field never refers to a separate child.
   */
  @NonNull
  public final FrameLayout propertyEnquiryScreen;

  @NonNull
  public final TextView rentiDisclaimer;

  /**
   * Not a view but a nested binding; the switch sits in its switchAppraisalRequest field, and the
   * included layout's root is reached through its getRoot().
   */
  @NonNull
  public final SwitchAppraisalRequestBinding viewAppraisalRequest;

  /**
   * Nested binding of the included divider layout, built by DividerViewBinding.bind from the view
   * found under R.id.view_appraisal_request_divider.
   */
  @NonNull
  public final DividerViewBinding viewAppraisalRequestDivider;

  /**
   * Nested binding whose switchEmailMeCopy field holds the email-me-copy switch; the included
   * layout's root is reached through its getRoot().
   */
  @NonNull
  public final SwitchSendMeEmailCopyPldBinding viewEmailMeCopy;

  @NonNull
  public final ImageView viewingTimeIconImageview;

  @NonNull
  public final FrameLayout viewingTimeLayout;

  @NonNull
  public final TextView viewingTimeTextview;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private FragmentPropertyEnquiryBinding(@NonNull FrameLayout rootView,
      @NonNull EmailEnquiryAgentBrandingComposeView agentBranding, @NonNull LinearLayout background,
      @NonNull MaterialButton buttonEnquire, @NonNull TextView commentCountLabel,
      @NonNull InputFieldView commentEditText, @NonNull InputFieldView emailEditText,
      @NonNull Space emailMeCopySpacer, @NonNull ScrollView enquiryForm,
      @NonNull InputFieldView firstNameEditText, @NonNull InputFieldView lastNameEditText,
      @NonNull InputFieldView phoneEditText,
      @NonNull PropertyEnquiryConfirmationDialogComposeView propertyEnquiryConfirmationDialog,
      @NonNull FrameLayout propertyEnquiryScreen, @NonNull TextView rentiDisclaimer,
      @NonNull SwitchAppraisalRequestBinding viewAppraisalRequest,
      @NonNull DividerViewBinding viewAppraisalRequestDivider,
      @NonNull SwitchSendMeEmailCopyPldBinding viewEmailMeCopy,
      @NonNull ImageView viewingTimeIconImageview, @NonNull FrameLayout viewingTimeLayout,
      @NonNull TextView viewingTimeTextview) {
    this.rootView = rootView;
    this.agentBranding = agentBranding;
    this.background = background;
    this.buttonEnquire = buttonEnquire;
    this.commentCountLabel = commentCountLabel;
    this.commentEditText = commentEditText;
    this.emailEditText = emailEditText;
    this.emailMeCopySpacer = emailMeCopySpacer;
    this.enquiryForm = enquiryForm;
    this.firstNameEditText = firstNameEditText;
    this.lastNameEditText = lastNameEditText;
    this.phoneEditText = phoneEditText;
    this.propertyEnquiryConfirmationDialog = propertyEnquiryConfirmationDialog;
    this.propertyEnquiryScreen = propertyEnquiryScreen;
    this.rentiDisclaimer = rentiDisclaimer;
    this.viewAppraisalRequest = viewAppraisalRequest;
    this.viewAppraisalRequestDivider = viewAppraisalRequestDivider;
    this.viewEmailMeCopy = viewEmailMeCopy;
    this.viewingTimeIconImageview = viewingTimeIconImageview;
    this.viewingTimeLayout = viewingTimeLayout;
    this.viewingTimeTextview = viewingTimeTextview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPropertyEnquiryBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and breaks out of this
    // labelled block, id still holds the ID that failed. Example: if agentBranding and background
    // are found but R.id.button_enquire is not, control leaves the block with id equal to
    // R.id.button_enquire, and the exception names that resource.
    missingId: {
      id = R.id.agentBranding;
      // findChildViewById is generic, so the view is cast to the declared type at this assignment.
      // A view of another class under this ID throws ClassCastException instead of taking the
      // error path.
      EmailEnquiryAgentBrandingComposeView agentBranding = ViewBindings.findChildViewById(rootView, id);
      if (agentBranding == null) {
        break missingId;
      }

      id = R.id.background;
      LinearLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.button_enquire;
      MaterialButton buttonEnquire = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnquire == null) {
        break missingId;
      }

      id = R.id.comment_count_label;
      TextView commentCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (commentCountLabel == null) {
        break missingId;
      }

      id = R.id.commentEditText;
      InputFieldView commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      InputFieldView emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.email_me_copy_spacer;
      Space emailMeCopySpacer = ViewBindings.findChildViewById(rootView, id);
      if (emailMeCopySpacer == null) {
        break missingId;
      }

      id = R.id.enquiry_form;
      ScrollView enquiryForm = ViewBindings.findChildViewById(rootView, id);
      if (enquiryForm == null) {
        break missingId;
      }

      id = R.id.first_name_edit_text;
      InputFieldView firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.last_name_edit_text;
      InputFieldView lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      InputFieldView phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.property_enquiry_confirmation_dialog;
      PropertyEnquiryConfirmationDialogComposeView propertyEnquiryConfirmationDialog = ViewBindings.findChildViewById(rootView, id);
      if (propertyEnquiryConfirmationDialog == null) {
        break missingId;
      }

      // The root is not looked up by ID but cast, since it is the view passed in; a root that is
      // not a FrameLayout throws ClassCastException here.
      FrameLayout propertyEnquiryScreen = (FrameLayout) rootView;

      id = R.id.renti_disclaimer;
      TextView rentiDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (rentiDisclaimer == null) {
        break missingId;
      }

      id = R.id.view_appraisal_request;
      // Found as a plain View because the included layout is wrapped in its own binding in the
      // next step.
      View viewAppraisalRequest = ViewBindings.findChildViewById(rootView, id);
      if (viewAppraisalRequest == null) {
        break missingId;
      }
      // The nested bind does its own lookup and throws its own NullPointerException naming the
      // inner switch ID when that view is missing, so in that case the outer id is not the one
      // reported.
      SwitchAppraisalRequestBinding binding_viewAppraisalRequest = SwitchAppraisalRequestBinding.bind(viewAppraisalRequest);

      id = R.id.view_appraisal_request_divider;
      View viewAppraisalRequestDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewAppraisalRequestDivider == null) {
        break missingId;
      }
      // Wrapped the same way as the appraisal include, with DividerViewBinding supplying the
      // nested binding.
      DividerViewBinding binding_viewAppraisalRequestDivider = DividerViewBinding.bind(viewAppraisalRequestDivider);

      id = R.id.view_email_me_copy;
      View viewEmailMeCopy = ViewBindings.findChildViewById(rootView, id);
      if (viewEmailMeCopy == null) {
        break missingId;
      }
      // Same pattern; a missing switch_email_me_copy inside the include is reported by
      // SwitchSendMeEmailCopyPldBinding.bind, not by this method.
      SwitchSendMeEmailCopyPldBinding binding_viewEmailMeCopy = SwitchSendMeEmailCopyPldBinding.bind(viewEmailMeCopy);

      id = R.id.viewing_time_icon_imageview;
      ImageView viewingTimeIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (viewingTimeIconImageview == null) {
        break missingId;
      }

      id = R.id.viewing_time_layout;
      FrameLayout viewingTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewingTimeLayout == null) {
        break missingId;
      }

      id = R.id.viewing_time_textview;
      TextView viewingTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewingTimeTextview == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed both as rootView and, through
      // propertyEnquiryScreen, as a public field.
      return new FragmentPropertyEnquiryBinding((FrameLayout) rootView, agentBranding, background,
          buttonEnquire, commentCountLabel, commentEditText, emailEditText, emailMeCopySpacer,
          enquiryForm, firstNameEditText, lastNameEditText, phoneEditText,
          propertyEnquiryConfirmationDialog, propertyEnquiryScreen, rentiDisclaimer,
          binding_viewAppraisalRequest, binding_viewAppraisalRequestDivider, binding_viewEmailMeCopy,
          viewingTimeIconImageview, viewingTimeLayout, viewingTimeTextview);
    }
    // Reached only by a break. getResourceName turns the integer ID into its full name in the
    // package:type/entry form, and it throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
