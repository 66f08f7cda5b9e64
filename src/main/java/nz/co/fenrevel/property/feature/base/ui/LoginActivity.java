/*
 * Shows the login screen by placing one LoginFragment in R.id.container on first creation, then
 * routes back presses and SmartLock results with request codes 201 and 202 to whatever fragment is
 * in that container. The static helpers cover three ways to launch it: a plain start, a start for
 * result with extra data bundled in by SessionUtil, and a start in a new task. The analytics field
 * is read in onCreate, so inject() must have assigned it before then.
 */
package nz.co.fenrevel.property.feature.base.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.fragment.BaseLoginFragment;
import nz.co.fenrevel.property.feature.base.R;
import nz.co.fenrevel.property.feature.base.analytics.Screen;
import nz.co.fenrevel.property.feature.base.ui.fragment.LoginFragment;
import nz.co.fenrevel.property.feature.base.util.BaseInjectUtil;
import nz.co.fenrevel.property.feature.base.util.SessionUtil;

import timber.log.Timber;

/**
 * Hosts a single LoginFragment in R.id.container and forwards back presses and SmartLock
 * resolution results to it.
 */
public class LoginActivity extends BaseActivity {

    /**
     * Package-visible so LoginActivity_MembersInjector can assign it; it stays null until
     * injection, and onCreate uses it without a check.
     */
    Analytics analytics;

    public static Intent createIntent(final Context context) {
        return new Intent(context, LoginActivity.class);
    }

    public static void start(final Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * originalIntentExtraData is optional. When it is non-null, the intent that SessionUtil
     * returns replaces the local one and is the one launched. The caller gets the outcome in its
     * onActivityResult under requestCode.
     */
    public static void startForResult(final Activity activity, final int requestCode, Object originalIntentExtraData) {
        Intent intent = new Intent(activity, LoginActivity.class);
        if (originalIntentExtraData != null) {
            intent = SessionUtil.bundleExtraDataWithIntent(originalIntentExtraData, intent);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start this screen.
     */
    public static void startInNewTask(final Context context) {
        Intent intent = createIntent(context);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        //If this fragment wasn't added before then add it
        if (savedInstanceState == null) {

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            LoginFragment fragment = new LoginFragment();
            ft.add(R.id.container, fragment);
            ft.commit();
        }

        // Runs on every onCreate, recreations included, so each one counts as a screen view.
        analytics.track(Screen.ScreenView.Login.INSTANCE);
    }

    @Override
    protected void inject() {
        BaseInjectUtil.getComponent(this).inject(this);
    }

    @Override
    public void onBackPressed() {
        // If the fragment's onBackPressed returns true it has consumed the press and the activity
        // stays put. A missing fragment, or one that is not a BaseLoginFragment, falls through to
        // default back handling.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        boolean shouldProceed = true;
        if (fragment != null && fragment instanceof BaseLoginFragment) {
            shouldProceed = !((BaseLoginFragment) fragment).onBackPressed();
        }
        if (shouldProceed) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Timber.d("onActivityResult");
        // The fragment starts SmartLock resolutions through this activity, so their results arrive
        // here first and must be passed on by hand. Other request codes reach only super.
        switch (requestCode) {
            // SmartLock credential read and save resolutions
            case 201:
            case 202:
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
                if (fragment != null) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
                break;
        }
    }

}
