/*
 * Shows a form for sending a general enquiry about one listing: first and last name, email, phone,
 * comment and a copy-to-self switch, prefilled from the launching intent's extras. The send item
 * is enabled only while all five text fields are non-empty, and tapping it runs each field's
 * validators before an EmailRequest is built. The request is held as a cached Observable in a
 * retained instance, attached on send and attached again on each onResume, and each subscription
 * ends at onStop. Success posts a sticky EnquiryMadeEvent, shows a toast and finishes the
 * activity; failure shows a message and enables send again.
 */
package nz.co.fenrevel.property.feature.listingdetails.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.rengwuxian.materialedittext.validation.METValidator;
import com.rengwuxian.materialedittext.validation.RegexpValidator;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.base.analytics.Event;
import nz.co.fenrevel.property.feature.base.analytics.Screen;
import nz.co.fenrevel.property.feature.base.data.model.WatchlistModel;
import nz.co.fenrevel.property.feature.base.ui.dialog.MessageDialogFragment;
import nz.co.fenrevel.property.feature.base.ui.fragment.base.AbstractFragment;
import nz.co.fenrevel.common.util.FragmentUtil;
import nz.co.fenrevel.property.feature.base.util.RxUtil;
import nz.co.fenrevel.property.feature.base.util.Toaster;
import nz.co.fenrevel.property.feature.listingdetails.R;
import nz.co.fenrevel.property.feature.listingdetails.activity.EnquiryActivity;
import nz.co.fenrevel.property.feature.listingdetails.di.ListingDetailsComponentHelper;
import nz.co.fenrevel.property.feature.listingdetails.event.EnquiryMadeEvent;
import nz.co.fenrevel.common.util.PatternUtil;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.request.EmailRequest;
import nz.co.fenrevel.wrapper.model.response.GenericResponse;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import timber.log.Timber;

public final class GeneralEnquiryFragment extends AbstractFragment {

    @BindView(R.id.toolbar)
    Toolbar                     toolbar;
    @BindView(R.id.email_switch)
    SwitchCompat                emailSwitch;
    @BindView(R.id.first_name_edittext)
    MaterialEditText            firstNameEditText;
    @BindView(R.id.last_name_edittext)
    MaterialEditText            lastNameEditText;
    @BindView(R.id.email_address_edittext)
    MaterialEditText            emailAddressEditText;
    @BindView(R.id.phone_number_edittext)
    MaterialEditText            phoneNumberEditText;
    @BindView(R.id.comment_edittext)
    MaterialEditText            commentEditText;
    @BindView(R.id.content_layout)
    ViewGroup                   contentLayout;

    @Inject
    Analytics                   analytics;

    @Inject
    FenreVelWrapper              wrapper;

    @Inject
    Toaster                     toaster;

    @Inject
    WatchlistModel              watchlistModel;

    /**
     * The pending send request, cached. It is non-null from sendEnquiry until onNext or onError
     * consumes a result, and onResume uses it to decide whether to resubscribe.
     */
    Observable<GenericResponse> emailObservable;

    /**
     * Holds each email observer. It is cleared in onDestroy rather than onDestroyView because the
     * instance is retained and outlives its views.
     */
    private CompositeDisposable     subscriptions = new CompositeDisposable();

    /**
     * Null until onPrepareOptionsMenu runs, so every use is null-checked.
     */
    private MenuItem sendMenuItem;
    private String   listingId;
    private Unbinder binder;

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Keeps emailObservable and listingId across host activity recreation, so after a rotation
        // onResume reattaches to the same cached request instead of sending again.
        setRetainInstance(true);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.fragment_general_enquiry, container, false);
        // The Unbinder is released in onDestroyView, which nulls every bound view field.
        binder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // clear() disposes each observer still held, so no callback reaches this fragment after
        // final destruction.
        subscriptions.clear();
    }

    @CallSuper
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        if (binder != null)
            binder.unbind();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Subscriptions end at onStop, so this reattaches on each return. Because the request is
        // cached, a response that arrived while stopped is replayed: send, leave the app, the
        // reply lands, come back, and onNext now shows the toast and finishes.
        subscribeEmailObservable();
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        final Intent startingIntent = getActivity().getIntent();
        // listing_id is required, and it is checked just below.
        listingId = startingIntent.getStringExtra("listing_id");
        EnquiryActivity.Mode mode = (EnquiryActivity.Mode) startingIntent.getExtras().getSerializable("mode");
        if (listingId == null)
            throw new IllegalArgumentException("listingId is null");
        // This throws only when the mode extra is absent; any non-null mode is let through.
        if (mode == null && mode != EnquiryActivity.Mode.GENERAL_ENQUIRY)
            throw new IllegalArgumentException("Unsupported launch mode supplied by the client");

        final String firstName = startingIntent.getStringExtra("first_name");
        final String lastName = startingIntent.getStringExtra("last_name");
        final String emailAddress = startingIntent.getStringExtra("email_address");
        final String phoneNumber = startingIntent.getStringExtra("phone_number");
        final String comment = startingIntent.getStringExtra("comment");

        // Each addValidator call returns the field, so its setText can be chained. A missing extra
        // yields null, and the field then shows empty.
        firstNameEditText.addValidator(new NonEmptyValidator(getString(R.string.empty_first_name))).setText(firstName);
        lastNameEditText.addValidator(new NonEmptyValidator(getString(R.string.empty_last_name))).setText(lastName);
        // Email is checked against the platform's Patterns.EMAIL_ADDRESS regex and phone against
        // PatternUtil.PATTERN_PHONE. These checks only run through validate(), never on plain
        // typing.
        emailAddressEditText.addValidator(new RegexpValidator(getString(R.string.wrong_email), Patterns.EMAIL_ADDRESS.pattern())).setText(emailAddress);
        phoneNumberEditText.addValidator(new RegexpValidator(getString(R.string.wrong_phone), PatternUtil.PATTERN_PHONE.pattern())).setText(phoneNumber);
        commentEditText.addValidator(new NonEmptyValidator(getString(R.string.wrong_comments))).setText(comment);

        firstNameEditText.setShowClearButton(true);
        lastNameEditText.setShowClearButton(true);
        emailAddressEditText.setShowClearButton(true);
        phoneNumberEditText.setShowClearButton(true);
        commentEditText.setShowClearButton(true);

        // Runs on every onActivityCreated, so the screen view is tracked again after each
        // recreation of the host activity.
        analytics.track(new Screen.ScreenView.GeneralEnquiry(listingId));

        String emptyCommentError = getString(R.string.viewing_tracker_enter_comment);
        commentEditText.setHint(R.string.enquiry_comment_hint);
        commentEditText.addValidator(new NonEmptyValidator(emptyCommentError));
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_email_to_agency, menu);
    }
    
    @Override
    public void onPrepareOptionsMenu(Menu menu)
    {
        super.onPrepareOptionsMenu(menu);
        // Once the item is cached, validateFields sets its enabled state from the current field
        // contents.
        sendMenuItem = menu.findItem(R.id.send_item);
        validateFields();
    }

    @Override
    protected void inject()
    {
        ListingDetailsComponentHelper.create()
                .inject(this);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item)
    {
        int menuItemId = item.getItemId();
        if (menuItemId == R.id.send_item) {
            sendEnquiry();
            return true;
        } else if (menuItemId == android.R.id.home) {
            // The home button is the up arrow enabled in onActivityCreated. It finishes the host
            // activity.
            getActivity().finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private void sendEnquiry()
    {
        // && short-circuits, so once one field fails, the later fields are not validated and only
        // the first invalid field shows its error.
        if (firstNameEditText.validate() &&
            lastNameEditText.validate() &&
            emailAddressEditText.validate() &&
            phoneNumberEditText.validate() &&
            commentEditText.validate()) {

            // Disabling send blocks a second submission while the request is in flight. Only
            // onError enables it again.
            if (sendMenuItem != null)
                sendMenuItem.setEnabled(false);

            showProgressDialog(getString(R.string.sending_enquiry));
            EmailRequest.Builder builder = new EmailRequest.Builder();
            builder.setCopyToSelf(emailSwitch.isChecked());
            builder.setFirstName(firstNameEditText.getText().toString());
            builder.setLastName(lastNameEditText.getText().toString());
            builder.setPhoneNumber(phoneNumberEditText.getText().toString());
            builder.setEmailAddress(emailAddressEditText.getText().toString());
            builder.setMessage(commentEditText.getText().toString());

            // This gets the listing API, posts the request and unwraps the Retrofit body. cache()
            // runs the call once and replays its result to later subscribers. A null body (a
            // non-2xx reply) makes map signal an error, which reaches onError.
            emailObservable = wrapper.getListingApiRx()
                    .flatMap(listingApi -> listingApi.emailSellerRx(listingId, builder.build()))
                    .map(Response::body)
                    .cache();
            subscribeEmailObservable();
            analytics.track(new Event.Enquiry(listingId));
        }
    }

    private void subscribeEmailObservable()
    {
        if (emailObservable != null) {
            // bindUntilEvent(STOP) ends only this observer at onStop; the cached upstream keeps
            // running and its result stays replayable.
            subscriptions.add(emailObservable
                    .compose(bindUntilEvent(FragmentEvent.STOP))
                    .compose(RxUtil.applySchedulers())
                    .subscribeWith(createEmailSubscriber()));
        }
    }

    private DisposableObserver<GenericResponse> createEmailSubscriber()
    {
        return new DisposableObserver<GenericResponse>() {
            @Override
            public void onError(final Throwable e)
            {
                // When the fragment is detached, all UI work is skipped and emailObservable stays
                // set.
                if (!FragmentUtil.isAdded(GeneralEnquiryFragment.this)) return;

                hideProgressDialog();
                if (sendMenuItem != null)
                    sendMenuItem.setEnabled(true);

                // Removing the observer and dropping the request stop the next onResume from
                // replaying this error.
                subscriptions.remove(this);
                emailObservable = null;
                Timber.e(e, "An error occurred sending enquiry");
                showEnquiryError();
            }

            @Override
            public void onNext(final GenericResponse genericResponse)
            {
                boolean emailSucceeded = genericResponse.isSuccess();
                if (emailSucceeded) {
                    // This is posted before the isAdded check, so other listeners learn of the
                    // enquiry even if this fragment has gone. Sticky means later subscribers still
                    // receive it.
                    EventBus.getDefault().postSticky(new EnquiryMadeEvent(listingId));
                }

                if (!FragmentUtil.isAdded(GeneralEnquiryFragment.this)) return;

                hideProgressDialog();
                if (emailSucceeded) {
                    toaster.makeText(getActivity(), R.string.your_enquiry_has_been_sent, Toast.LENGTH_LONG)
                            .show();
                    // Finishing only when resumed means a response replayed while paused leaves
                    // the activity open. emailObservable is still nulled below, so it is not
                    // replayed again.
                    if (isResumed()) {
                        getActivity().finish();
                    }
                } else {
                    Timber.d("The api returned successfully but the method failed on the server");
                    String errorDescription = genericResponse.getErrorDescription();
                    // The server reported failure. A null or empty description falls back to a
                    // fixed message.
                    if ((errorDescription == null) || (errorDescription.length() == 0)) {
                        errorDescription = "An unknown error has occurred, please try emailing later";
                    }
                    toaster.makeText(getActivity(), errorDescription, Toast.LENGTH_LONG)
                            .show();
                }
                // The result has been consumed. Dropping the request stops onResume from
                // delivering it twice.
                subscriptions.remove(this);
                emailObservable = null;
            }

            // Cleanup happens in onNext and onError, so completion needs no handling.
            @Override
            public void onComplete() {
                // Not implemented...
            }
        };
    }

    /**
     * The error dialog is shown with a null tag, so nothing can look it up by tag later.
     */
    void showEnquiryError()
    {
        MessageDialogFragment.newInstance(
                getString(R.string.sorry),
                getString(R.string.error_sending_enquiry),
                getString(R.string.button_ok)
        ).show(getFragmentManager(), null);
    }

    /**
     * Somewhat untidy hack to force immediate validation when a field loses focus.
     */
    @OnFocusChange(R.id.first_name_edittext)
    protected void onFirstNameFocusChange(final boolean hasFocus)
    {
        // After the activity goes or starts finishing, blur events are ignored. The null check
        // covers the field being cleared by unbind.
        if (getActivity() == null || getActivity().isFinishing())
            return;
        if (firstNameEditText != null && !hasFocus) {
            firstNameEditText.validate();
        }
    }

    /**
     * Same pattern as the first-name handler: validate only when focus is lost.
     */
    @OnFocusChange(R.id.last_name_edittext)
    protected void onLastNameFocusChange(final boolean hasFocus)
    {
        if (getActivity() == null || getActivity().isFinishing())
            return;
        if (lastNameEditText != null && !hasFocus) {
            lastNameEditText.validate();
        }
    }

    /**
     * Validating on blur runs the email regex, so a malformed address is flagged as soon as the
     * user leaves the field.
     */
    @OnFocusChange(R.id.email_address_edittext)
    protected void onEmailFocusChange(final boolean hasFocus)
    {
        if (getActivity() == null || getActivity().isFinishing())
            return;
        if (emailAddressEditText != null && !hasFocus) {
            emailAddressEditText.validate();
        }
    }

    /**
     * Validating on blur applies the phone pattern.
     */
    @OnFocusChange(R.id.phone_number_edittext)
    protected void onPhoneNameFocusChange(final boolean hasFocus)
    {
        if (getActivity() == null || getActivity().isFinishing())
            return;
        if (phoneNumberEditText != null && !hasFocus) {
            phoneNumberEditText.validate();
        }
    }

    /**
     * Validating on blur runs every validator added to the comment field.
     */
    @OnFocusChange(R.id.comment_edittext)
    protected void onCommentFocusChange(final boolean hasFocus)
    {
        if (getActivity() == null || getActivity().isFinishing())
            return;
        if (commentEditText != null && !hasFocus) {
            commentEditText.validate();
        }
    }

    /**
     * Runs on each text change in any of the five fields and from onPrepareOptionsMenu. It only
     * checks for non-empty text: an email of "abc" enables send, and sendEnquiry's validate() then
     * rejects it.
     */
    @OnTextChanged({
            R.id.first_name_edittext,
            R.id.last_name_edittext,
            R.id.email_address_edittext,
            R.id.phone_number_edittext,
            R.id.comment_edittext })
    protected void validateFields()
    {
        boolean allFilled = hasText(firstNameEditText) &&
                            hasText(lastNameEditText) &&
                            hasText(emailAddressEditText) &&
                            hasText(phoneNumberEditText) &&
                            hasText(commentEditText);
        if (sendMenuItem != null) {
            sendMenuItem.setEnabled(allFilled);
        }
    }

    private boolean hasText(EditText editText)
    {
        // Any character counts, so a field holding only spaces passes this check.
        return editText.getText()
                .length() > 0;
    }

    /**
     * Fails exactly when MaterialEditText reports the text as empty, and shows the given message
     * as the field's error.
     */
    private static class NonEmptyValidator extends METValidator
    {
        public NonEmptyValidator(String errorMessage)
        {
            super(errorMessage);
        }

        @Override
        public boolean isValid(@NonNull final CharSequence text, final boolean isEmpty)
        {
            return !isEmpty;
        }
    }
}
