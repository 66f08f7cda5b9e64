/*
 * Shows a listing-details card whose single button either opens the current listing in a separate
 * app or sends the user to install it. newInstance inflates the card layout, and the private
 * constructor binds the views and injects analytics. On each updateView, the button label and
 * click handler are chosen by whether the package named in the code is installed. When it is
 * installed, a tap follows a link built from the listing id; when it is not, a tap goes to the
 * store page. Both paths record an analytics event first.
 */
package nz.co.fenrevel.property.feature.listingdetails.section;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.base.analytics.Event;
import nz.co.fenrevel.property.feature.base.data.model.ListingInfo;
import nz.co.fenrevel.property.feature.base.util.IntentUtil;
import nz.co.fenrevel.property.feature.listingdetails.R;
import nz.co.fenrevel.property.feature.listingdetails.di.ListingDetailsComponentHelper;
import nz.co.fenrevel.property.feature.listingdetails.listener.ListingDetailsActionsListener;

public final class InsightsListingSection extends BaseDetailViewHolder {
  @BindView(R.id.button)
  TextView buttonText;
  @BindView(R.id.container_linearlayout)
  LinearLayout container;

  /**
   * Set by injection in the constructor and read only inside the button's click handler.
   */
  Analytics analytics;

  public static InsightsListingSection newInstance(
      Context context,
      ViewGroup parent,
      ListingDetailsActionsListener listener
  ) {
    View view = LayoutInflater.from(context)
        .inflate(R.layout.cell_listing_details_insights_new, parent, false);
    return new InsightsListingSection(view, listener);
  }

  private InsightsListingSection(View view, ListingDetailsActionsListener listener) {
    super(view, listener);
    ButterKnife.bind(this, view);

    ListingDetailsComponentHelper.create().inject(this);
  }

  @Override
  LinearLayout getDetailsContainer() {
    return container;
  }

  /**
   * Asks the PackageManager for the package's info and treats NameNotFoundException as not
   * installed; any call that returns counts as installed.
   */
  private boolean isPackageInstalled(String packageName, PackageManager packageManager) {
    try {
      packageManager.getPackageInfo(packageName, 0);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  private void openPlayStore(Context context) {
    IntentUtil.startPlayStoreIntentForFenreVelApp(context);
  }

  private void openListingOnFenreVelApp(Context context, String listingId) {
    String url = String.format("http://www.listings.example/property/category/listing-%s.htm",
        listingId);

    Uri.Builder uriBuilder = new Uri.Builder()
        .scheme("https")
        .authority("YOUR_LINK_PREFIX.app.goo.gl")
        .appendPath("")
        .appendQueryParameter("link", url)
        .appendQueryParameter("apn", "nz.co.fenrevel.fenrevel");

    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(uriBuilder.build());
    context.startActivity(intent);

  }

  @Override
  protected void updateView(Context context, ListingInfo info, List<Object> payloads) {
    // Installed state is read once per bind and captured by the listener below, so installing or
    // removing the app changes the label and action only on the next bind.
    boolean isInstalled = isPackageInstalled("nz.co.fenrevel.fenrevel", context.getPackageManager());
    if (isInstalled) {
      buttonText.setText(R.string.open);
    } else {
      buttonText.setText(R.string.install);
    }

    buttonText.setOnClickListener(v -> {
      if (isInstalled) {
        // Without a listing or listing id, an Open tap does nothing, and no analytics event is
        // sent.
        if (info.getListing() != null && info.getListing().getListingId() != null) {
          analytics.track(Event.LdpYapPromptOpenTapped.INSTANCE);
          openListingOnFenreVelApp(context, info.getListing().getListingId());
        }
      } else {

        analytics.track(Event.LdpYapPromptInstallTapped.INSTANCE);
        openPlayStore(context);
      }
    });
  }
}
