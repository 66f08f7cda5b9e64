/*
 * Runs the shared part of a login screen. It wires the form, the links and the offer panel from
 * one layout. On each start it asks a token sharing service for another app's login until tokens
 * arrive. When the subclass's shouldUseSharedLogin agrees, it swaps the form for an offer to
 * continue. usingSharedLogin records which panel shows, so a new view restores it. Subclasses
 * supply the click handlers and the feature switches, and they wrap their own requests in
 * showProgressBar and hideProgressBar.
 */
package nz.co.fenrevel.common.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import nz.co.fenrevel.common.R;
import nz.co.fenrevel.common.service.TokenDetails;
import nz.co.fenrevel.common.service.TokenResult;
import nz.co.fenrevel.common.service.TokenResultReceiver;
import nz.co.fenrevel.common.service.TokenSharingUtil;

import timber.log.Timber;

/**
 * Base of the login screens: an email and password form with forgot-password and sign-up links and, when another of
 * the company's apps shares its login through the token sharing service, an offer to continue as that member.
 * Subclasses do the logging in.
 */
public abstract class BaseLoginFragment extends Fragment implements TokenSharingResultListener {

    /**
     * The token sharing service answers RESULT_OK with the {@link TokenDetails} under this key, RESULT_CANCELED when
     * no member is logged in there, and any other code with a reason under {@link #KEY_ERROR}.
     */
    private static final String KEY_TOKEN_DETAILS = "token_details";
    private static final String KEY_ERROR = "error";

    private View backButton;
    private View progressBar;
    private View loginButton;
    private View formLayout;
    private View sharedLoginLayout;
    private EditText emailEditText;
    private EditText passwordEditText;
    private TextView sharedLoginTextView;
    private TextView continueButton;

    /**
     * Stays null until the service answers RESULT_OK with details, and the not-logged-in answer
     * sets it back to null; hasSharedLoginTokens reads only this field.
     */
    private TokenDetails sharedLoginTokens;
    /**
     * True while the offer panel is meant to show. It lives on the fragment rather than the view,
     * so onViewCreated can restore the panel.
     */
    private boolean usingSharedLogin;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_base_login, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        backButton = view.findViewById(R.id.login_back_button);
        progressBar = view.findViewById(R.id.login_progress_bar);
        loginButton = view.findViewById(R.id.login_button);
        formLayout = view.findViewById(R.id.login_form_layout);
        sharedLoginLayout = view.findViewById(R.id.shared_login_layout);
        emailEditText = view.findViewById(R.id.login_email_edittext);
        passwordEditText = view.findViewById(R.id.login_password_edittext);
        sharedLoginTextView = view.findViewById(R.id.shared_login_textview);
        continueButton = view.findViewById(R.id.shared_login_continue_button);
        View forgotPasswordButton = view.findViewById(R.id.login_forgot_password_button);
        View signUpButton = view.findViewById(R.id.login_sign_up_button);

        // The back button acts like the system back press of the host activity.
        backButton.setOnClickListener(v -> requireActivity().onBackPressed());
        // Both fields are read as strings when the click happens, without trimming.
        loginButton.setOnClickListener(v -> onLoginClick(getEmailText().toString(), getPasswordText().toString()));
        // Hidden links use GONE, so they take no space in the layout.
        forgotPasswordButton.setVisibility(enableForgotPassword() ? View.VISIBLE : View.GONE);
        forgotPasswordButton.setOnClickListener(v -> onForgotPasswordClick(getEmailText().toString()));
        signUpButton.setVisibility(enableSignUps() ? View.VISIBLE : View.GONE);
        signUpButton.setOnClickListener(v -> onSignUpClick());
        if (isPasswordVisibleByDefault()) {
            // A null transformation shows the password as plain text; otherwise the layout's own
            // transformation stays.
            passwordEditText.setTransformationMethod(null);
        }
        // Passes whatever tokens are held at the moment of the click, as set by
        // onTokenSharingSuccess.
        continueButton.setOnClickListener(v -> onContinueLoginClick(sharedLoginTokens));
        view.findViewById(R.id.shared_login_switch_user_button).setOnClickListener(v -> {
            // Cleared before switching, so a view recreated later shows the form rather than the
            // offer.
            usingSharedLogin = false;
            switchViews(sharedLoginLayout, formLayout, true);
            onSwitchUserClick();
        });

        // A retained fragment gets a new view after a configuration change: it shows what the old one showed.
        if (usingSharedLogin) {
            // Not animated, because the panel should simply appear as it was.
            transitionToSharedLogin(false);
        }
    }

    /**
     * Asks the company's other apps for their login each time the screen starts until one has been shared. Starting
     * the service can throw IllegalStateException while the app is in the background.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Skipped when shared login is switched off or tokens are already held. Otherwise every
        // start asks again, for example after a not-logged-in answer cleared the tokens.
        if (enableSharedLogin() && !hasSharedLoginTokens()) {
            // The receiver gets a handler on the main looper, and the success path below changes
            // views, which must happen on that thread.
            TokenSharingUtil.startService(requireContext(), new TokenResultReceiver(new Handler(Looper.getMainLooper())) {
                @Override
                protected void onReceiveResult(int resultCode, Bundle resultData) {
                    // RESULT_OK carries details, RESULT_CANCELED means no member is logged in
                    // there, and any other code is treated as an error.
                    if (resultCode == Activity.RESULT_OK) {
                        onTokenSharingSuccess(new TokenResult(resultCode, resultData));
                    } else if (resultCode == Activity.RESULT_CANCELED) {
                        onTokenSharingNotLoggedIn();
                    } else {
                        // A missing result bundle gives a null reason, which is still logged.
                        onTokenSharingError(resultData != null ? resultData.getString(KEY_ERROR) : null);
                    }
                }
            });
        }
    }

    @Override
    public void onTokenSharingSuccess(TokenResult result) {
        Bundle bundle = result.getBundle();
        if (bundle != null) {
            // Setting this class loader lets the bundle, which arrived from another process,
            // unparcel TokenDetails.
            bundle.setClassLoader(TokenDetails.class.getClassLoader());
            sharedLoginTokens = bundle.getParcelable(KEY_TOKEN_DETAILS);
        }
        // When the subclass declines now, the tokens are still kept, so a later back press can
        // show the offer.
        if (hasSharedLoginTokens() && shouldUseSharedLogin()) {
            transitionToSharedLogin(true);
        }
    }

    @Override
    public void onTokenSharingNotLoggedIn() {
        // With no tokens, the next onStart asks the service again.
        sharedLoginTokens = null;
    }

    @Override
    public void onTokenSharingError(String reason) {
        // Only logged; the form stays as it is.
        Timber.w("Token sharing failed: %s", reason);
    }

    /**
     * Back from the form returns to the offer of the shared login while the subclass would show it.
     *
     * @return true when the back press was used here
     */
    public boolean onBackPressed() {
        // Without tokens, for example after the not-logged-in answer cleared them, back falls
        // through to the caller.
        if (hasSharedLoginTokens() && shouldUseSharedLogin()) {
            transitionToSharedLogin(true);
            return true;
        }
        return false;
    }

    protected boolean hasSharedLoginTokens() {
        return sharedLoginTokens != null;
    }

    protected boolean isUsingSharedLogin() {
        return usingSharedLogin;
    }

    /**
     * Shows the offer to continue as the member of the shared login in place of the form.
     */
    protected void transitionToSharedLogin(boolean animate) {
        // Set before the view check, so a call made while there is no view is shown later by
        // onViewCreated.
        usingSharedLogin = true;
        // sharedLoginLayout is null before onViewCreated has run.
        if (sharedLoginLayout == null) {
            return;
        }
        // Fills both texts from the held tokens, so sharedLoginTokens must be non-null here.
        sharedLoginTextView.setText(getString(R.string.you_are_logged_into, sharedLoginTokens.getAppName()));
        continueButton.setText(getString(R.string.continue_as, sharedLoginTokens.getMemberName()));
        switchViews(formLayout, sharedLoginLayout, animate);
    }

    /**
     * While the progress bar shows, the login and continue buttons are disabled so a login is sent only once.
     */
    protected void showProgressBar() {
        // Uses the views directly, so it can only be called between onViewCreated and the view's
        // destruction.
        progressBar.setVisibility(View.VISIBLE);
        loginButton.setEnabled(false);
        continueButton.setEnabled(false);
    }

    protected void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
        loginButton.setEnabled(true);
        continueButton.setEnabled(true);
    }

    protected boolean isProgressBarShown() {
        // Returns false before the view exists, instead of failing.
        return progressBar != null && progressBar.getVisibility() == View.VISIBLE;
    }

    /**
     * Fills in the form, as for credentials that come from elsewhere.
     */
    protected void supplyEmailAndPassword(String email, String password) {
        // Replaces whatever the user typed in both fields.
        emailEditText.setText(email);
        passwordEditText.setText(password);
    }

    protected View getBackButton() {
        return backButton;
    }

    protected CharSequence getEmailText() {
        return emailEditText.getText();
    }

    protected CharSequence getPasswordText() {
        return passwordEditText.getText();
    }

    private static void switchViews(View from, View to, boolean animate) {
        // The old panel goes first, so only the new one takes space while it fades in.
        from.setVisibility(View.GONE);
        to.setVisibility(View.VISIBLE);
        if (animate) {
            // The new panel starts fully transparent and fades to opaque with the default
            // animation duration.
            to.setAlpha(0f);
            to.animate().alpha(1f);
        }
    }

    /**
     * Receives the raw field text, exactly as typed.
     */
    protected abstract void onLoginClick(String username, String password);

    protected abstract void onContinueLoginClick(TokenDetails details);

    protected abstract void onSwitchUserClick();

    protected abstract void onSignUpClick();

    protected abstract void onForgotPasswordClick(String username);

    protected abstract boolean enableForgotPassword();

    /**
     * Decides whether onStart asks the token sharing service at all.
     */
    protected abstract boolean enableSharedLogin();

    protected abstract boolean enableSignUps();

    protected abstract boolean isPasswordVisibleByDefault();

    /**
     * Whether the offer of a shared login may show now, in place of the form.
     */
    protected abstract boolean shouldUseSharedLogin();
}
