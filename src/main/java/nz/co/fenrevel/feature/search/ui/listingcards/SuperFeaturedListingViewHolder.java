/*
 * Binds one listing into a super-featured search card, building on BaseListingViewHolder's common
 * setup and then adjusting prices, badges and tags for this card style. The constructor derives
 * the card width from a dimension resource and reads badge and Koru indicator switches from remote
 * config once. The stored config is read again during configure for the special-offer switch.
 * configure runs the base setup first, then one of two price layouts chosen by whether the listing
 * is classified, then the remaining badges and texts, all reading the listing set beforehand.
 */
package nz.co.fenrevel.feature.search.ui.listingcards;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.jvm.JvmClassMappingKt;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin;
import nz.co.fenrevel.common.util.CurrencyFormatter;
import nz.co.fenrevel.feature.search.R;
import nz.co.fenrevel.feature.search.config.MotorsSearchSubConfig;
import nz.co.fenrevel.feature.search.extensions.ListingExtensionsKt;
import nz.co.fenrevel.koru.configuration.KoruSubConfig;
import nz.co.fenrevel.leakdetection.api.Leaks;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.search.api.ui.OnWatchlistClickListener;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.motors.instavid360.MotorsExternalMediaOverview;

@Instrumented
public class SuperFeaturedListingViewHolder extends BaseListingViewHolder {

    /**
     * Kept after construction because configure and configureWasPrice read the special-offer
     * switch from it at bind time, so a config change shows up on the next bind.
     */
    private RemoteConfig appConfig;

    public SuperFeaturedListingViewHolder(
            @NonNull View view,
            boolean searchSupportsWatchlisting,
            @NonNull LifecycleOwner lifecycleOwner,
            OnWatchlistClickListener onWatchlistClickListener,
            RemoteConfig appConfig,
            WatchlistCollectionManager watchlistCollectionManager,
            WatchlistRepositoryApi watchlistRepository,
            SessionManager sessionManager,
            Analytics analytics,
            Leaks leaks,
            Logger logger
    ) {
        // getDimension returns pixels as a float and the int cast truncates, so 312.75 becomes
        // 312. The Koru indicator argument falls back to false when no KoruSubConfig exists.
        super(
                view,
                (int) view.getResources().getDimension(R.dimen.searchcard_super_feature_width),
                lifecycleOwner,
                searchSupportsWatchlisting,
                true,
                onWatchlistClickListener,
                watchlistCollectionManager,
                WatchlistOrigin.SearchResults.INSTANCE,
                appConfig.getSubConfig(JvmClassMappingKt.getKotlinClass(MotorsSearchSubConfig.class)).isSearchCardBadgesEnabledOnSRP(),
                watchlistRepository,
                sessionManager,
                analytics,
                leaks,
                null,
                logger,
                appConfig.getSubConfig(JvmClassMappingKt.getKotlinClass(KoruSubConfig.class)) == null ? false : appConfig.getSubConfig(JvmClassMappingKt.getKotlinClass(KoruSubConfig.class)).getEnableKoruIndicator()
        );
        this.appConfig = appConfig;
    }

    @Override
    public final void configureSubtitle(TextView subtitle) {
        // A missing subtitle view is skipped; otherwise the view is forced visible even when the
        // listing's subtitle is empty.
        if (subtitle != null) {
            subtitle.setText(getListing().getSubtitle());
            subtitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void configureFeatured(@NonNull View featured) {
        // Super featured cards show no featured indicator.
    }

    @Override
    public final void configure(@NonNull Context context) {
        // Base setup runs first so the steps below have the last word on any view the base setup
        // also touched.
        super.configure(context);

        // Classified listings reuse the buy-now views: the price view gets the start price and its
        // label the supplementary price text. Other listings fill buy-now and start price
        // normally.
        if (getListing().isClassified()) {
            // For classified, we can keep classified behaviour and remove the start price
            configureStartPrice(context, getBuyNow());
            configureOfferPriceText(getBuyNowText());
            // Hidden because the buy-now view already shows the start price, so it is not shown
            // twice.
            getStartPrice().setVisibility(View.GONE);
        } else {
            configureBuyNowPrice(getBuyNow(), getBuyNowText());
            configureStartPrice(context, getStartPrice());
        }

        configureInstavid360Badge(getInstavid360Badge());
        configureReserve(getReserve());
        configureBidCount(context, getBidcount());
        configureWasPrice(context, getWasPrice(), getPercentageOff());
        configureImage(getImage());
        configureClosingTime(getClosingTime());
        // Only configured when remote config enables offers; when disabled the tag view is left as
        // it was, and configureWasPrice shows the saving text whenever a was price exists.
        if (appConfig.getSubConfig(JvmClassMappingKt.getKotlinClass(MotorsSearchSubConfig.class)).getSpecialOfferEnabled()) {
            configureSpecialOfferTag(context, getSpecialOffer());
        }
    }

    private void configureInstavid360Badge(ImageView instavid360BadgeImageView) {
        MotorsExternalMediaOverview motorsInstavid360Overview = getListing().getMotorsExternalMediaOverview();

        // A missing view leaves nothing to change; a missing overview hides the badge.
        if (instavid360BadgeImageView == null) {
            return;
        }

        // Boolean.TRUE.equals treats a null spinner flag like false, so the badge shows only for
        // an explicit true.
        if (motorsInstavid360Overview != null && Boolean.TRUE.equals(motorsInstavid360Overview.getHasInstavid360Spinner())) {
            instavid360BadgeImageView.setVisibility(View.VISIBLE);
        } else {
            instavid360BadgeImageView.setVisibility(View.GONE);
        }
    }

    private void configureOfferPriceText(@NonNull TextView buyNowText) {
        buyNowText.setVisibility(View.VISIBLE);
        buyNowText.setText(ListingExtensionsKt.getSupplementaryPriceString(getListing()));
    }

    @Override
    public final void configureBuyNowPrice(TextView buyNowPrice, TextView buyNowText) {
        // The base pricing runs first and only the label text is replaced, so the visibility the
        // base set on both views stays.
        super.configureBuyNowPrice(buyNowPrice, buyNowText);

        if (buyNowText != null) {
            buyNowText.setText(R.string.buy_now);
        }
    }

    @Override
    public final void configureWasPrice(
            @NonNull Context context,
            TextView wasPrice,
            TextView percentageOff
    ) {
        if (wasPrice == null || percentageOff == null) {
            return;
        }
        Listing listing = getListing();
        // The saving text is hidden only when the listing has a special offer and the remote
        // switch allows offers.
        boolean hasSpecialOffer = listing.hasSpecialOffer() && appConfig.getSubConfig(JvmClassMappingKt.getKotlinClass(MotorsSearchSubConfig.class)).getSpecialOfferEnabled();
        double wasPriceDouble = listing.getWasPrice();
        // Without a was price, hide the was price and the saving text
        if (wasPriceDouble != 0) {
            wasPrice.setVisibility(View.VISIBLE);
            wasPrice.setText(CurrencyFormatter.format(wasPriceDouble));
            // The strike-through flag is ORed in, so paint flags already on the view are kept.
            wasPrice.setPaintFlags(wasPrice.getPaintFlags() | android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
            percentageOff.setVisibility(hasSpecialOffer ? View.GONE : View.VISIBLE);
            // The saving is was price minus start price: was 25000 and start 22000 give 3000,
            // formatted by CurrencyFormatter and placed into the sale_save_dollars_string
            // template.
            percentageOff.setText(String.format(context.getString(R.string.sale_save_dollars_string), CurrencyFormatter.format(listing.getWasPrice() - listing.getStartPrice())));
        } else {
            wasPrice.setVisibility(View.GONE);
            percentageOff.setVisibility(View.GONE);
        }
    }
}
