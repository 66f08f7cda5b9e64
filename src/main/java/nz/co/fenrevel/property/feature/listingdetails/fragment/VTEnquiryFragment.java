/*
 * Shows a contact form that either books a listing's viewing time or sends an enquiry, depending
 * on the mode extra in the host activity's intent. onActivityCreated reads the intent extras,
 * prefills the fields, attaches validators and shapes the header and comment hint for the mode.
 * The toolbar's book item then calls bookViewingTime or makeEnquiry. Each submission builds a
 * request, saves the form values and stores a cached request Observable in a field, so onResume
 * can resubscribe to it on the retained instance. The observers touch the UI only while the
 * fragment is added and resumed, but they post a sticky EventBus event on any success.
 */
package nz.co.fenrevel.property.feature.listingdetails.fragment;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.rengwuxian.materialedittext.validation.METValidator;
import com.rengwuxian.materialedittext.validation.RegexpValidator;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import javax.inject.Inject;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.base.analytics.Event;
import nz.co.fenrevel.property.feature.base.analytics.Event.Vt.Booking;
import nz.co.fenrevel.property.feature.base.analytics.Event.Vt.BookingError;
import nz.co.fenrevel.property.feature.base.analytics.Event.Vt.BookingSuccess;
import nz.co.fenrevel.property.feature.base.analytics.Event.Vt.Enquiry;
import nz.co.fenrevel.property.feature.base.analytics.Event.Vt.EnquiryError;
import nz.co.fenrevel.property.feature.base.analytics.Event.Vt.EnquirySuccess;
import nz.co.fenrevel.property.feature.base.analytics.Screen.ScreenView.VTBooking;
import nz.co.fenrevel.property.feature.base.analytics.Screen.ScreenView.VTEnquiry;
import nz.co.fenrevel.property.feature.base.data.model.WatchlistModel;
import nz.co.fenrevel.property.feature.base.ui.dialog.MessageDialogFragment;
import nz.co.fenrevel.property.feature.base.ui.fragment.base.AbstractFragment;
import nz.co.fenrevel.property.feature.base.util.DateUtil;
import nz.co.fenrevel.common.util.FragmentUtil;
import nz.co.fenrevel.property.feature.base.util.RxUtil;
import nz.co.fenrevel.property.feature.base.util.TintUtil;
import nz.co.fenrevel.property.feature.base.util.Toaster;
import nz.co.fenrevel.property.feature.listingdetails.R;
import nz.co.fenrevel.property.feature.listingdetails.activity.EnquiryActivity;
import nz.co.fenrevel.property.feature.listingdetails.di.ListingDetailsComponentHelper;
import nz.co.fenrevel.property.feature.listingdetails.event.EnquiryMadeEvent;
import nz.co.fenrevel.property.feature.listingdetails.event.ViewingTimeBookedEvent;
import nz.co.fenrevel.common.util.PatternUtil;
import nz.co.fenrevel.property.feature.listingdetails.util.SavedFormValues;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.api.ViewingTrackerApi;
import nz.co.fenrevel.wrapper.model.ViewingTrackerViewingTime;
import nz.co.fenrevel.wrapper.model.request.CreateViewingTrackerBookingRequest;
import nz.co.fenrevel.wrapper.model.request.CreateViewingTrackerEnquiryRequest;
import nz.co.fenrevel.wrapper.model.response.CreateViewingTrackerBookingOrEnquiryResponse;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import timber.log.Timber;

public class VTEnquiryFragment extends AbstractFragment {

  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.comment_edittext) MaterialEditText commentEdittext;
  @BindView(R.id.phone_number_edittext) MaterialEditText phoneNumberEdittext;
  @BindView(R.id.email_address_edittext) MaterialEditText emailAddressEdittext;
  @BindView(R.id.last_name_edittext) MaterialEditText lastNameEdittext;
  @BindView(R.id.first_name_edittext) MaterialEditText firstNameEdittext;
  @BindView(R.id.header_text) TextView headerText;
  @BindView(R.id.header_icon_imageview) ImageView headerIconImageView;
  @BindView(R.id.content_layout) ViewGroup contentLayout;
  @BindView(R.id.header_layout) FrameLayout headerLayout;

  @Inject Toaster toaster;
  @Inject Analytics analytics;

  /**
   * Set in onActivityCreated from the intent's "mode" extra and null before that, which is why
   * onMultiWindowModeChanged checks it first.
   */
  private EnquiryActivity.Mode mode;
  private Unbinder binder;
  /**
   * Required only in VT_BOOK mode; its id and time go into the booking request, and it is carried
   * by the posted ViewingTimeBookedEvent.
   */
  ViewingTrackerViewingTime viewingTime;
  String listingId;
  /**
   * Holds the disposables of request subscriptions; it is cleared in onDestroy rather than
   * onDestroyView because the instance outlives its views.
   */
  CompositeDisposable subscriptions = new CompositeDisposable();
  /**
   * Captured in onPrepareOptionsMenu, so it is null until the menu is prepared; several callers
   * check for that before enabling or disabling it.
   */
  MenuItem bookMenuItem;
  @Inject WatchlistModel watchlistModel;
  @Inject FenreVelWrapper wrapper;

  /**
   * Non-null from submission until a resumed observer sees completion or an error. cache() lets
   * onResume resubscribe and get the same result without sending the request again.
   */
  Observable<CreateViewingTrackerBookingOrEnquiryResponse> createBookingObservable;
  Observable<CreateViewingTrackerBookingOrEnquiryResponse> createEnquiryObservable;

  @Override
  protected void inject() {
    ListingDetailsComponentHelper.create().inject(this);
  }

  // lifecycle
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Retaining the instance keeps the pending request Observables and the subscriptions across
    // configuration changes while the view and bindings are rebuilt.
    setRetainInstance(true);
    setHasOptionsMenu(true);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View viewHierarchy = inflater.inflate(R.layout.fragment_viewing_tracker_enquiry, container, false);
    // The Unbinder is kept so onDestroyView can release the view references, since this fragment
    // lives longer than each view hierarchy it creates.
    binder = ButterKnife.bind(this, viewHierarchy);

    return viewHierarchy;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    subscriptions.clear();
  }

  @TargetApi(Build.VERSION_CODES.N)
  @Override
  public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
    super.onMultiWindowModeChanged(isInMultiWindowMode);

    if(mode != null) {
      if (mode == EnquiryActivity.Mode.VT_ENQUIRE) {
        analytics.track(new Event.MultiWindowMode("vt-enquiry"));
      } else {
        analytics.track(new Event.MultiWindowMode("vt-booking"));
      }
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if(binder != null) {
      binder.unbind();
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    ((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);
    ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    // The intent extras are the only inputs. listing_id and mode are required in every mode and
    // viewing_time only for bookings; a missing one fails immediately with NullPointerException.
    Intent i = getActivity().getIntent();
    listingId = i.getStringExtra("listing_id");
    viewingTime = i.getParcelableExtra("viewing_time");
    mode = (EnquiryActivity.Mode)i.getExtras().getSerializable("mode");
    if(listingId == null) {
      throw new NullPointerException("listingId is null");
    }
    if(mode == null) {
      throw new NullPointerException("mode is null");
    }
    if(viewingTime == null && mode == EnquiryActivity.Mode.VT_BOOK) {
      throw new NullPointerException("viewing time is null when making a booking");
    }
    String firstName = i.getStringExtra("first_name");
    String lastName = i.getStringExtra("last_name");
    String emailAddress = i.getStringExtra("email_address");
    String phoneNumber = i.getStringExtra("phone_number");
    String comment = i.getStringExtra("comment");
    // addValidator returns the field, so the validator and the prefilled text are chained. Names
    // only need to be non-empty, while email and phone must match their regex patterns.
    firstNameEdittext.addValidator(new NonEmptyValidator("Enter a first name")).setText(firstName);
    lastNameEdittext.addValidator(new NonEmptyValidator("Enter a last name")).setText(lastName);
    emailAddressEdittext.addValidator(new RegexpValidator("Enter a valid email address", Patterns.EMAIL_ADDRESS.pattern())).setText(emailAddress);
    phoneNumberEdittext.addValidator(new RegexpValidator("Enter a valid phone number", PatternUtil.PATTERN_PHONE.pattern())).setText(phoneNumber);
    commentEdittext.setText(comment);
    firstNameEdittext.setShowClearButton(true);
    lastNameEdittext.setShowClearButton(true);
    emailAddressEdittext.setShowClearButton(true);
    phoneNumberEdittext.setShowClearButton(true);
    commentEdittext.setShowClearButton(true);
    // Only enquiries require a comment, so its non-empty validator is added in this branch alone;
    // onCommentFocusChange checks the mode for the same reason.
    if(mode == EnquiryActivity.Mode.VT_ENQUIRE) {
      analytics.track(new VTEnquiry(listingId));
      String commentValidationMessage = getString(R.string.viewing_tracker_enter_comment);
      commentEdittext.setHint(R.string.enquiry_comment_hint);
      commentEdittext.addValidator(new NonEmptyValidator(commentValidationMessage));
    } else {
      analytics.track(new VTBooking(listingId));
      // Booking mode reveals the header layout, which shows the chosen viewing time beside a
      // tinted icon.
      headerText.setText(DateUtil.formatViewingDateTime(viewingTime.getViewingTime()));
      TintUtil.tintImageView(headerIconImageView, getResources().getColor(R.color.abc_secondary_text_material_light));
      headerLayout.setVisibility(View.VISIBLE);
      commentEdittext.setHint(R.string.enquiry_comment_hint_optional);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // A stored Observable means a request has not yet reported to a resumed observer.
    // Resubscribing with a fresh observer delivers its cached result without a second network
    // call.
    if(createBookingObservable != null) {
      Disposable disposable = createBookingObservable.compose(this.<CreateViewingTrackerBookingOrEnquiryResponse>bindToLifecycle())
          .subscribeWith(createBookingSubscriber());
      subscriptions.add(disposable);
    }
    if(createEnquiryObservable != null) {
      Disposable disposable = createEnquiryObservable.compose(this.<CreateViewingTrackerBookingOrEnquiryResponse>bindToLifecycle())
          .subscribeWith(createEnquirySubscriber());
      subscriptions.add(disposable);
    }
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.menu_viewing_tracker_enquiry, menu);
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The item's title follows the mode, and validateFields sets its initial enabled state from
    // whether the four contact fields hold text.
    bookMenuItem = menu.findItem(R.id.book_item);
    switch (mode) {
      case VT_BOOK:
        bookMenuItem.setTitle(R.string.viewing_tracker_action_book);
        break;
      case VT_ENQUIRE:
        bookMenuItem.setTitle(R.string.viewing_tracker_action_enquire);
        break;
      default:
        throw new IllegalStateException("Unhandled mode: " + mode.name());
    }
    validateFields();
  }

  // options
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    // The single action item submits in either mode; mode decides whether it books or enquires.
    if(id == R.id.book_item) {
      if(mode == EnquiryActivity.Mode.VT_BOOK) {
        bookViewingTime();
      } else {
        makeEnquiry();
      }
      return true;
    } else if(id == android.R.id.home) {
      getActivity().finish();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  // actions

  public void bookViewingTime() {
    Timber.d("bookViewingTime");
    // The && chain stops at the first failing field, so only that field shows its error. The
    // comment is not checked here because it is optional for bookings.
    if(firstNameEdittext.validate()
        && lastNameEdittext.validate()
        && emailAddressEdittext.validate()
        && phoneNumberEdittext.validate()) {
      if(bookMenuItem != null) {
        // Disabled to block a repeat submission; the observers enable it again on failure.
        bookMenuItem.setEnabled(false);
      }

      showProgressDialog(getString(R.string.making_booking));
      // The pattern gives the weekday, day number, full month name and 12-hour time with an AM/PM
      // marker. It uses the "NZ" zone whatever the device's zone, and the default locale for
      // names.
      SimpleDateFormat sdf = new SimpleDateFormat("EEE d MMMM, h:mma");
      sdf.setTimeZone(TimeZone.getTimeZone("NZ"));
      CreateViewingTrackerBookingRequest request = new CreateViewingTrackerBookingRequest(
          listingId,
          firstNameEdittext.getText().toString(),
          lastNameEdittext.getText().toString(),
          emailAddressEdittext.getText().toString(),
          phoneNumberEdittext.getText().toString(),
          viewingTime.getViewingId(),
          sdf.format(viewingTime.getViewingTime()),
          commentEdittext.getText().toString());
      // The form values are saved before the request is sent, so they are kept whether or not it
      // succeeds.
      SavedFormValues.saveFromCreateBookingRequest(getActivity(), request);

      // flatMap sends the booking through the API that getViewingTrackerApiRx emits, and map
      // unwraps the Retrofit body. body() is null on a non-2xx response, and a null from an RxJava
      // 2 map is signalled to onError rather than onNext.
      createBookingObservable = wrapper.getViewingTrackerApiRx()
          .flatMap(new Function<ViewingTrackerApi, Observable<Response<CreateViewingTrackerBookingOrEnquiryResponse>>>() {
            @Override
            public Observable<Response<CreateViewingTrackerBookingOrEnquiryResponse>> apply(ViewingTrackerApi api) {
              return api.createViewingTrackerBookingRx(request);
            }
          })
          .map(new Function<Response<CreateViewingTrackerBookingOrEnquiryResponse>, CreateViewingTrackerBookingOrEnquiryResponse>() {
            @Override
            public CreateViewingTrackerBookingOrEnquiryResponse apply(
                Response<CreateViewingTrackerBookingOrEnquiryResponse> createViewingTrackerBookingResponse) {
              return createViewingTrackerBookingResponse.body();
            }
          })
          .cache()
          .compose(RxUtil.<CreateViewingTrackerBookingOrEnquiryResponse>applySchedulers());

      // This first subscription starts the request. The Booking event is tracked as soon as the
      // request is sent, before any result.
      Disposable disposable = createBookingObservable.compose(this.<CreateViewingTrackerBookingOrEnquiryResponse>bindToLifecycle())
          .subscribeWith(createBookingSubscriber());
      subscriptions.add(disposable);
      analytics.track(new Booking(listingId));
    }
  }

  /**
   * A new observer is built on each call because a DisposableObserver can subscribe only once, and
   * onResume needs a fresh one for every resubscription.
   */
  private DisposableObserver<CreateViewingTrackerBookingOrEnquiryResponse> createBookingSubscriber() {
    return new DisposableObserver<CreateViewingTrackerBookingOrEnquiryResponse>() {
      @Override
      public void onComplete() {
        // A result that arrives while the fragment is paused or detached leaves
        // createBookingObservable set, so onResume replays it later.
        if(FragmentUtil.isAdded(VTEnquiryFragment.this) && isResumed()) {
          // unsubscribe from observable
          subscriptions.remove(this);
          createBookingObservable = null;
        }
      }

      @Override
      public void onError(Throwable e) {
        if(FragmentUtil.isAdded(VTEnquiryFragment.this) && isResumed()) {
          // unsubscribe from observable
          subscriptions.remove(this);
          createBookingObservable = null;
          hideProgressDialog();
          analytics.track(new BookingError(listingId, e.toString()));
          // show error
          showBookingError(null);
          bookMenuItem.setEnabled(true);
        }
      }

      @Override
      public void onNext(CreateViewingTrackerBookingOrEnquiryResponse createViewingTrackerBookingResponse) {
        // The sticky event is posted whether or not the fragment is resumed, so later EventBus
        // subscribers still receive the booking; only the UI work below waits for a resumed
        // fragment.
        final boolean success = createViewingTrackerBookingResponse.isSuccess();
        if(success) {
          EventBus.getDefault().postSticky(new ViewingTimeBookedEvent(viewingTime));
        }
        if(FragmentUtil.isAdded(VTEnquiryFragment.this) && isResumed()) {
          if(success) {
            analytics.track(new BookingSuccess(listingId));
            // Success closes the host activity without hiding the progress dialog itself.
            getActivity().finish();
          } else {
            hideProgressDialog();
            // The response description holds the failure text shown in the dialog; a null
            // description falls back to the default message in showBookingError.
            analytics.track(new BookingError(listingId, createViewingTrackerBookingResponse.getDescription()));
            // show error
            showBookingError(createViewingTrackerBookingResponse.getDescription());
            bookMenuItem.setEnabled(true);
          }
        }
      }
    };
  }

  /**
   * Follows the same flow as bookViewingTime, but also validates the comment and sends no viewing
   * id or time.
   */
  private void makeEnquiry() {
    if(firstNameEdittext.validate()
        && lastNameEdittext.validate()
        && emailAddressEdittext.validate()
        && phoneNumberEdittext.validate()
        && commentEdittext.validate()) {
      showProgressDialog(getString(R.string.sending_enquiry));
      if(bookMenuItem != null) {
        bookMenuItem.setEnabled(false);
      }

      CreateViewingTrackerEnquiryRequest request = new CreateViewingTrackerEnquiryRequest(
          listingId,
          firstNameEdittext.getText().toString(),
          lastNameEdittext.getText().toString(),
          emailAddressEdittext.getText().toString(),
          phoneNumberEdittext.getText().toString(),
          commentEdittext.getText().toString());
      SavedFormValues.saveFromCreateEnquiryRequest(getActivity(), request);

      // Built like the booking chain, with the same caching and the same null-body behaviour in
      // map.
      createEnquiryObservable = wrapper.getViewingTrackerApiRx()
          .flatMap(new Function<ViewingTrackerApi, Observable<Response<CreateViewingTrackerBookingOrEnquiryResponse>>>() {
            @Override
            public Observable<Response<CreateViewingTrackerBookingOrEnquiryResponse>> apply(ViewingTrackerApi api) {
              return api.createViewingTrackerEnquiryRx(request);
            }
          })
          .map(new Function<Response<CreateViewingTrackerBookingOrEnquiryResponse>, CreateViewingTrackerBookingOrEnquiryResponse>() {
            @Override
            public CreateViewingTrackerBookingOrEnquiryResponse apply(
                Response<CreateViewingTrackerBookingOrEnquiryResponse> createViewingTrackerBookingResponse) {
              return createViewingTrackerBookingResponse.body();
            }
          })
          .cache()
          .compose(RxUtil.<CreateViewingTrackerBookingOrEnquiryResponse>applySchedulers());

      Disposable disposable = createEnquiryObservable.compose(this.<CreateViewingTrackerBookingOrEnquiryResponse>bindToLifecycle())
          .subscribeWith(createEnquirySubscriber());
      subscriptions.add(disposable);
      // The Enquiry event is tracked when the request is sent, not when it succeeds.
      analytics.track(new Enquiry(listingId));
    }
  }

  private DisposableObserver<CreateViewingTrackerBookingOrEnquiryResponse> createEnquirySubscriber() {
    return new DisposableObserver<CreateViewingTrackerBookingOrEnquiryResponse>() {
      @Override
      public void onComplete() {
        if(FragmentUtil.isAdded(VTEnquiryFragment.this) && isResumed()) {
          // Unlike the booking observer, this one does not remove itself from subscriptions;
          // clearing the field is what stops onResume from resubscribing.
          createEnquiryObservable = null;
        }
      }

      @Override
      public void onError(Throwable e) {
        if(FragmentUtil.isAdded(VTEnquiryFragment.this) && isResumed()) {
          createEnquiryObservable = null;
          hideProgressDialog();
          // show error
          showEnquiryError(null);
          bookMenuItem.setEnabled(true);
          analytics.track(new EnquiryError(listingId, e.toString()));
        }

      }

      @Override
      public void onNext(CreateViewingTrackerBookingOrEnquiryResponse createViewingTrackerBookingResponse) {
        final boolean success = createViewingTrackerBookingResponse.isSuccess();
        if(success) {
          // Posted before the resumed check, so a success is announced even if the fragment is
          // paused.
          EventBus.getDefault().postSticky(new EnquiryMadeEvent(listingId));
        }
        if(FragmentUtil.isAdded(VTEnquiryFragment.this) && isResumed()) {
          if(success) {
            // A toast confirms the enquiry before the activity closes, since no dialog is shown on
            // success.
            toaster.makeText(getActivity(), R.string.your_enquiry_has_been_sent, Toast.LENGTH_LONG).show();
            analytics.track(new EnquirySuccess(listingId));
            getActivity().finish();
          } else {
            hideProgressDialog();
            // show error
            showEnquiryError(createViewingTrackerBookingResponse.getDescription());
            bookMenuItem.setEnabled(true);
            analytics.track(new EnquiryError(listingId, createViewingTrackerBookingResponse.getDescription()));
          }
        }
      }
    };
  }

  /**
   * A null message, as passed from onError, is replaced with a default text; the dialog is shown
   * without a tag.
   */
  void showBookingError(String message) {
    if(message == null) message = "There was an error booking this viewing time";
    MessageDialogFragment messageDialogFragment = (MessageDialogFragment)
        MessageDialogFragment.newInstance(getString(R.string.sorry),
            message,
            getString(R.string.button_ok));

    messageDialogFragment.show(getFragmentManager(), null);
  }

  void showEnquiryError(String message) {
    if(message == null) message = "There was an error sending your enquiry";
    MessageDialogFragment messageDialogFragment = (MessageDialogFragment)
        MessageDialogFragment.newInstance(getString(R.string.sorry),
            message,
            getString(R.string.button_ok));

    messageDialogFragment.show(getFragmentManager(), null);
  }

  // events
  @OnFocusChange(R.id.first_name_edittext)
  protected void onFirstNameFocusChange(boolean hasFocus) {
    // Each field is validated when it loses focus, and this is skipped while the activity is
    // finishing. The null check covers a field that has already been cleared.
    if (!getActivity().isFinishing() && firstNameEdittext != null && !hasFocus) {
      firstNameEdittext.validate();
    }
  }

  @OnFocusChange(R.id.last_name_edittext)
  protected void onLastNameFocusChange(boolean hasFocus) {
    if (!getActivity().isFinishing() && lastNameEdittext != null && !hasFocus) {
      lastNameEdittext.validate();
    }
  }

  @OnFocusChange(R.id.email_address_edittext)
  protected void onEmailFocusChange(boolean hasFocus) {
    if (!getActivity().isFinishing() && emailAddressEdittext != null && !hasFocus) {
      emailAddressEdittext.validate();
    }
  }

  @OnFocusChange(R.id.phone_number_edittext)
  protected void onPhoneNameFocusChange(boolean hasFocus) {
    if (!getActivity().isFinishing() && phoneNumberEdittext != null && !hasFocus) {
      phoneNumberEdittext.validate();
    }
  }

  @OnFocusChange(R.id.comment_edittext)
  protected void onCommentFocusChange(boolean hasFocus) {
    // The comment is validated on blur only in enquiry mode, matching where its validator is
    // attached.
    if (!getActivity().isFinishing() && commentEdittext != null && mode == EnquiryActivity.Mode.VT_ENQUIRE && !hasFocus) {
      commentEdittext.validate();
    }
  }

  /**
   * Runs on each text change in the four contact fields and from onPrepareOptionsMenu. It checks
   * only for non-empty text, so the item can be enabled while the email or phone regex would still
   * fail; those are checked again on submit.
   */
  @OnTextChanged(value = {R.id.first_name_edittext, R.id.last_name_edittext, R.id.email_address_edittext, R.id.phone_number_edittext},
      callback = OnTextChanged.Callback.TEXT_CHANGED)
  protected void validateFields() {
    boolean valid = hasText(firstNameEdittext)
        && hasText(lastNameEdittext)
        && hasText(emailAddressEdittext)
        && hasText(phoneNumberEdittext);
    if (bookMenuItem != null) {
      bookMenuItem.setEnabled(valid);
    }
  }

  // for catching when comment is cleared
  @OnTextChanged(value = {R.id.comment_edittext}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  protected void onAfterTextChanged(Editable s) {
    if (s.length() == 0) {
      Timber.d("Cleared comment");
    }
  }

  /**
   * Counts any character, so text made only of spaces counts as present.
   */
  private boolean hasText(EditText editText) {
    return editText.getText().length() > 0;
  }

  // classes
  private static class NonEmptyValidator extends METValidator {

    public NonEmptyValidator(String errorMessage) {
      super(errorMessage);
    }

    /**
     * Valid exactly when the library reports the text as non-empty, so the message is shown only
     * for an empty field.
     */
    @Override
    public boolean isValid(CharSequence text, boolean isEmpty) {
      return !isEmpty;
    }
  }
}
