package nz.co.fenrevel.property.feature.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.disposables.CompositeDisposable;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.R;
import nz.co.fenrevel.property.feature.app.di.util.InjectUtil;
import nz.co.fenrevel.property.feature.base.configuration.AppConfig;
import nz.co.fenrevel.property.feature.base.configuration.AppPreferences;
import nz.co.fenrevel.property.feature.base.session.Session;

/**
 * Splashscreen activity which is set as the launcher Activity. It marks the splash screen as seen
 * then starts {@link HomeActivity}, or {@link DeepLinkActivity} when opened from a deep link
 */
public class SplashScreenActivity extends RxAppCompatActivity {

  /**
   * Start path for starting from the launcher or directly opening to a deep link
   *
   * @param activity current activity
   * @param uri      deep link uri (maybe null if in app navigation)
   * @return the started intent
   */
  public static Intent start(Activity activity, @Nullable Uri uri) {
    // The from_deep_link extra is only added with a non-null uri, and startNextActivity routes on
    // that extra alone.
    Intent intent = new Intent(activity, SplashScreenActivity.class);
    if (uri != null) {
      intent.setData(uri);
      intent.putExtra("from_deep_link", true);
    }
    activity.startActivity(intent);
    return intent;
  }

  /**
   * Start path for starting from the launcher
   *
   * @param activity current activity
   * @return the started intent
   */
  public static Intent start(Activity activity) {
    return start(activity, null);
  }

  AppConfig appConfig;
  Analytics analytics;
  AppPreferences preferences;
  Session session;

  @BindView(R.id.progressbar) ProgressBar progressBar;

  /**
   * Nothing is added to this disposable in the shown code; onPause clears it so later
   * subscriptions end when the screen pauses.
   */
  private CompositeDisposable compositeSubscription = new CompositeDisposable();

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.splashscreen_activity);
    ButterKnife.bind(this);
    InjectUtil.getApplicationComponent(this).inject(this);
    // Marked as seen before routing, so it is recorded even though this activity finishes
    // immediately.
    preferences.setHasSeenSplashScreen();

    // Both branches start the same next activity, so login state does not change the route.
    if (session.isLoggedIn()) {
      startNextActivity();
    } else {
      startNextActivity();
    }
  }

  private void startNextActivity() {
    if (getIntent().hasExtra("from_deep_link")) {
      DeepLinkActivity.start(this, getIntent().getData());
    } else {
      HomeActivity.start(this);
    }
    // Finished so the splash screen is not left in the back stack.
    finish();
  }

  @Override protected void onPause() {
    super.onPause();
    compositeSubscription.clear();
  }
}
