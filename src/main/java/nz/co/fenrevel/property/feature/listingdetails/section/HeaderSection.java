/*
 * Shows the top card of a listing's details: a swipeable photo and video pager with a page
 * indicator, the price and title, an availability line for rentals, an agency branding logo, note
 * and viewing or enquiry buttons, and a watchlist FAB. newInstance inflates the layout, and the
 * constructor injects dependencies and binds the views. updateView is then called on each bind. It
 * refreshes the texts, buttons and watchlist icon every time, but builds the pager, indicator and
 * branding only on the first call, which viewsInitialised guards. Taps go to the
 * ListingDetailsActionsListener and analytics, selected pages are posted on the EventBus, and the
 * FAB grows in after the next layout pass.
 */
package nz.co.fenrevel.property.feature.listingdetails.section;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.collection.SimpleArrayMap;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;
import butterknife.Optional;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.List;

import javax.inject.Inject;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.mediaviewer.data.vimeo.VimeoAPIWrapper;
import nz.co.fenrevel.common.util.MetricUtil;
import nz.co.fenrevel.common.widget.ForegroundImageView;
import nz.co.fenrevel.property.feature.base.analytics.Button.ButtonClick.BookViewing;
import nz.co.fenrevel.property.feature.base.analytics.Button.ButtonClick.EnquireHeader;
import nz.co.fenrevel.property.feature.base.analytics.Button.ButtonClick.ListingWatchlistFab;
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.base.data.model.ListingCompact;
import nz.co.fenrevel.property.feature.base.data.model.ListingInfo;
import nz.co.fenrevel.property.feature.base.util.DateUtil;
import nz.co.fenrevel.property.feature.base.util.GlideApp;
import nz.co.fenrevel.property.feature.base.util.GlideRequests;
import nz.co.fenrevel.property.feature.base.util.ListingUtil;
import nz.co.fenrevel.property.feature.base.util.SessionUtil;
import nz.co.fenrevel.property.feature.base.util.WatchlistUtil;
import nz.co.fenrevel.property.feature.base.wrapper.managers.WatchlistManager;
import nz.co.fenrevel.property.feature.listingdetails.ListingDetailViewHolder;
import nz.co.fenrevel.property.feature.listingdetails.ListingDetailsFragment;
import nz.co.fenrevel.property.feature.listingdetails.R;
import nz.co.fenrevel.property.feature.listingdetails.di.ListingDetailsComponentHelper;
import nz.co.fenrevel.property.feature.listingdetails.listener.ListingDetailsActionsListener;
import nz.co.fenrevel.property.feature.listingdetails.util.GradientTransformation;
import nz.co.fenrevel.property.feature.listingdetails.util.VideoUtilKt;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.Agency;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.ListingAttribute;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class HeaderSection extends ListingDetailViewHolder {

    @BindView(R.id.images_view_pager)
    public ViewPager pager;

    @BindView(R.id.indicator)
    CirclePageIndicator indicator;
    @BindView(R.id.title_textview)
    public TextView titleTextView;
    @BindView(R.id.subtitle_textview)
    TextView subtitleTextView;
    @BindView(R.id.tertiary_textview)
    TextView tertiaryTextView;
    @BindView(R.id.brandingLogo)
    ImageView brandingLogo;

    @BindView(R.id.left_button)
    CardView leftButton;
    @BindView(R.id.left_button_text)
    TextView leftButtonText;
    @BindView(R.id.right_button)
    CardView rightButton;
    @BindView(R.id.right_button_text)
    TextView rightButtonText;

    @BindView(R.id.fab)
    FloatingActionButton fab;

    /**
     * Set by updateView; the add-note and FAB handlers return without acting until it is set.
     */
    private ListingInfo listingInfo;

    @Inject
    FenreVelWrapper wrapper;
    @Inject
    Analytics analytics;
    @Inject
    VimeoAPIWrapper vimeoAPIWrapper;
    @Inject
    ApplicationConfig applicationConfig;
    @Inject
    WatchlistManager watchlistManager;
    /**
     * Used for resources and for loading animators, and cast to Activity in tappedOnFab, so that
     * tap needs an Activity context.
     */
    private final Context context;
    /**
     * These two are card elevations in pixels, read from dimension resources; onButtonTouch
     * animates between them.
     */
    final float buttonDefaultElevation;
    final float buttonPressedElevation;
    /**
     * False until the first updateView has finished the one-time setup of the pager, indicator and
     * branding logo.
     */
    private boolean viewsInitialised;
    /**
     * Holds the latest FAB grow or shrink animation so that a running one can be cancelled before
     * the next one starts.
     */
    private AnimatorSet fabVisibilityAnimatorSet;
    private LifecycleOwner lifecycleOwner;

    public static HeaderSection newInstance(
            Context context,
            ViewGroup parent,
            LifecycleOwner lifecycleOwner,
            ListingDetailsActionsListener listener
    ) {
        final View view = LayoutInflater.from(context)
                .inflate(R.layout.cell_listing_details_header, parent, false);
        return new HeaderSection(context, lifecycleOwner, view, listener);
    }

    private HeaderSection(
            Context context,
            LifecycleOwner lifecycleOwner,
            View itemView,
            ListingDetailsActionsListener listener
    ) {
        super(itemView, listener);
        // Fills the @Inject fields from the component found through the item view's context,
        // before ButterKnife binds the views.
        ListingDetailsComponentHelper.find(itemView.getContext()).inject(this);
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        ButterKnife.bind(this, itemView);
        // Initial indicator style with a 3 dp radius and no stroke; the first updateView restyles
        // it from dimension resources.
        indicator.setFillColor(ContextCompat.getColor(context, R.color.page_indicator_fill_color));
        indicator.setPageColor(ContextCompat.getColor(context, R.color.page_indicator_page_color));
        indicator.setRadius(MetricUtil.convertDpToPixel(3f, context));
        indicator.setStrokeWidth(0f);

        buttonDefaultElevation = context.getResources()
                .getDimension(R.dimen.raised_button_default_elevation);
        buttonPressedElevation = context.getResources()
                .getDimension(R.dimen.raised_button_pressed_elevation);

        viewsInitialised = false;
    }

    /**
     * The tap is ignored while listingInfo is unset or no listener is present.
     */
    @OnClick
    @Optional
    public void tappedOnAddNoteButton() {
        Timber.d("tappedOnAddNoteButton");

        if (listingInfo == null) {
            return;
        }

        if (getListingDetailsActionsListener() != null) {
            getListingDetailsActionsListener().onAddEditNote();
        }
    }

    /**
     * A listing that supports the viewing tracker scrolls to booking times and tracks BookViewing;
     * any other listing opens an enquiry and tracks EnquireHeader. Unlike the other handlers, this
     * one needs listingInfo and the listener to be set already.
     */
    @OnClick
    @Optional
    public void tappedRightButton() {
        Listing listing = listingInfo.getListing();

        if (listing.isViewingTrackerSupported()) {
            getListingDetailsActionsListener().scrollToBookingTimes();
            analytics.track(new BookViewing(listing));
        } else {
            getListingDetailsActionsListener().onRequestEnquiry();
            analytics.track(new EnquireHeader(listing));
        }
    }

    @OnClick
    @Optional
    public void tappedOnFab() {
        Timber.d("tappedOnFab");

        if (listingInfo == null) {
            return;
        }
        Listing listing = listingInfo.getListing();
        // Tracked before the sign-in check, so a tap by a signed-out user is still recorded.
        analytics.track(new ListingWatchlistFab(listing));

        // When the sign-in helper, given the Activity and 928, returns true, the tap ends without
        // touching the watchlist.
        if (SessionUtil.showLoginIfNotSignedInWithResult((Activity) context, 928)) {
            return;
        }

        // Passes a compact copy of the listing and the manager's current watchlist model, with
        // null as the last argument.
        WatchlistUtil.toggleWatchlist(
                wrapper,
                analytics,
                watchlistManager.getWatchlistModel(),
                ListingCompact.createFrom(listingInfo.getListing()),
                null
        );
    }

    /**
     * Ignores payloads. Everything before the viewsInitialised check runs on each call, and
     * everything after it runs once for each holder.
     */
    @Override
    protected void updateView(Context context, ListingInfo listingInfo, List<Object> payloads) {
        // Show the FAB once the next layout pass has completed
        itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so each updateView shows the FAB
                // once and not on every later layout.
                itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                showFab();
            }
        });
        // Must be assigned before updateNote and updateWatchlistIcons, which both read this field.
        this.listingInfo = listingInfo;
        boolean hasBookedViewingTime = listingInfo.getBookedViewingTime() != null;
        updateNote();

        rightButtonText.setTextColor(context.getResources().getColor(R.color.white_100pc));
        // A tracker-supported listing shows viewing_booked when a viewing time is booked and
        // book_a_viewing when none is. Any other listing shows viewing_tracker_action_enquire.
        rightButtonText.setText(
                listingInfo.getListing().isViewingTrackerSupported() ?
                        hasBookedViewingTime ? R.string.viewing_booked : R.string.book_a_viewing
                        : R.string.viewing_tracker_action_enquire
        );

        updateWatchlistIcons(context);

        subtitleTextView.setText(this.listingInfo.getListing().getTitle());
        titleTextView.setText(this.listingInfo.getListing().getPriceDisplay());
        final ListingAttribute leaseInformationAttribute;
        // Only rentals with a non-empty "available" attribute change the tertiary line. Nothing
        // here hides it, so it keeps the visibility the layout or an earlier bind gave it.
        if (this.listingInfo.isResidentialToRent()) {
            leaseInformationAttribute = ListingInfo.getAttribute(this.listingInfo.getListing(), "available");
            if (leaseInformationAttribute != null) {
                if (!TextUtils.isEmpty(leaseInformationAttribute.getValue())) {
                    tertiaryTextView.setVisibility(View.VISIBLE);
                    String value = DateUtil.getAvailableNowString(context, leaseInformationAttribute.getValue());
                    // When no available-now text comes back, the raw attribute value is formatted
                    // as a short date.
                    if (value == null) {
                        value = DateUtil.attemptToFormatDate(
                                leaseInformationAttribute.getValue(),
                                DateUtil.getShortDateFormat()
                        );
                    }
                    // The line is the display name and the value, joined by one space.
                    tertiaryTextView.setText(String.format("%s %s", leaseInformationAttribute.getDisplayName(), value));
                }
            }
        }

        // Later calls return here, so the pager, indicator and branding set up below keep the
        // listing passed on the first call.
        if (viewsInitialised) {
            return;
        }

        pager.setAdapter(new PhotoPagerAdapter(
                context,
                lifecycleOwner,
                this.listingInfo.getListing())
        );
        // Starts on the photo index the listener reports, not on the first page.
        pager.setCurrentItem(getListingDetailsActionsListener().getCurrentlySelectedPhotoIndex());

        // Replaces the constructor's 3 dp radius and zero stroke with the dimension-resource
        // values before the indicator is attached to the pager.
        indicator.setFillColor(ContextCompat.getColor(context, R.color.page_indicator_fill_color));
        indicator.setPageColor(ContextCompat.getColor(context, R.color.page_indicator_page_color));
        indicator.setRadius(context.getResources().getDimension(R.dimen.page_indicator_radius));
        indicator.setStrokeWidth(context.getResources().getDimension(R.dimen.page_indicator_stroke_width));
        indicator.setViewPager(pager);
        // Set on the indicator, which is attached to the pager by this point. Only page selection
        // is used: each newly selected position is posted as a PhotoViewEvent on the default
        // EventBus.
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                EventBus.getDefault().post(new ListingDetailsFragment.PhotoViewEvent(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        Listing listing = this.listingInfo.getListing();
        // Stays app_background unless the agency branding has a colour string that parses; for
        // example, "#FF0000" would give red.
        int brandingBackgroundColor = ContextCompat.getColor(context, R.color.app_background);
        Agency agency = listing.getAgency();
        if (agency != null && agency.getBranding() != null) {
            String backgroundColor = agency.getBranding().getBackgroundColor();
            if (!TextUtils.isEmpty(backgroundColor)) {
                // A string Color.parseColor cannot parse keeps app_background, as null or empty do.
                try {
                    brandingBackgroundColor = Color.parseColor(backgroundColor);
                } catch (IllegalArgumentException ignored) {
                }
            }
        }
        String brandingLogoUrl = ListingUtil.brandingLogoUrl(listing);
        // The logo shows only when ListingUtil.isDepth accepts the listing and a logo URL exists.
        // Otherwise it is set to GONE and takes no space.
        if (ListingUtil.isDepth(listing) && !TextUtils.isEmpty(brandingLogoUrl)) {
            brandingLogo.setBackgroundColor(brandingBackgroundColor);
            GlideApp.with(itemView.getContext())
                    .load(brandingLogoUrl)
                    .into(brandingLogo);
            brandingLogo.setVisibility(View.VISIBLE);
        } else {
            brandingLogo.setVisibility(View.GONE);
        }

        viewsInitialised = true;
    }

    /**
     * setOnTouchListener replaces the bound listener that delivered this call, so later touches go
     * straight to the animating listener below, and this first event gets no press animation. Both
     * listeners return false and never consume the touch, so the card's click handling still runs.
     */
    @OnTouch
    boolean onButtonTouch(final CardView cardView) {
        cardView.setOnTouchListener(new View.OnTouchListener() {
            // Each listener builds its two 80 ms cardElevation animators once and reuses them for
            // every touch.
            ObjectAnimator pressAnimator =
                    ObjectAnimator.ofFloat(cardView, "cardElevation", buttonDefaultElevation, buttonPressedElevation).setDuration(80);
            ObjectAnimator releaseAnimator =
                    ObjectAnimator.ofFloat(cardView, "cardElevation", buttonPressedElevation, buttonDefaultElevation).setDuration(80);

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // A cancelled gesture is treated like a release, so the card returns to its
                    // default elevation either way.
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP: {
                        releaseAnimator.start();
                        break;
                    }
                    case MotionEvent.ACTION_DOWN: {
                        pressAnimator.start();
                        break;
                    }
                    default: {
                        break;
                    }
                }
                return false;
            }
        });

        return false;
    }

    /**
     * Cancels any running grow or shrink, then plays fab_grow and calls fab.show() as it starts,
     * so the button is visible while it grows. Returns at once when no FAB is bound.
     */
    public void showFab() {
        if (null == fab) {
            return;
        }
        if (fabVisibilityAnimatorSet != null && fabVisibilityAnimatorSet.isRunning()) {
            fabVisibilityAnimatorSet.cancel();
        }
        fabVisibilityAnimatorSet = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.fab_grow);
        fabVisibilityAnimatorSet.setTarget(fab);
        fabVisibilityAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                fab.show();
            }
        });
        fabVisibilityAnimatorSet.start();
    }

    /**
     * Mirror of showFab, but fab.hide() runs when fab_shrink ends, so the button stays visible
     * while it shrinks. Cancelling a running shrink also fires onAnimationEnd, so when showFab
     * cancels one, hide runs before the new grow calls show.
     */
    public void hideFab() {
        if (fabVisibilityAnimatorSet != null && fabVisibilityAnimatorSet.isRunning()) {
            fabVisibilityAnimatorSet.cancel();
        }
        fabVisibilityAnimatorSet = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.fab_shrink);
        fabVisibilityAnimatorSet.setTarget(fab);
        fabVisibilityAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                fab.hide();
            }
        });
        fabVisibilityAnimatorSet.start();
    }

    public void updateWatchlistIcons(Context context) {
        if (null != fab) {
            // i is 1 when the listing id is in the watchlist model and -1 otherwise, which gives
            // state_checked or its negation. Passing true merges this state with the view's base
            // states.
            int i = watchlistManager.getWatchlistModel().isItemInWatchList(listingInfo.getListing().getListingId()) ? 1 : -1;
            int[] stateSet = {i * android.R.attr.state_checked};
            fab.setImageState(stateSet, true);
        }
    }

    /**
     * Does nothing until the label is bound and listingInfo is set. After that it shows view_note
     * when the listing has a note and add_note when it has none.
     */
    public void updateNote() {
        if (leftButtonText != null && listingInfo != null) {
            leftButtonText.setText(listingInfo.hasNote() ? R.string.view_note : R.string.add_note);
        }
    }

    /**
     * Pages are the listing's photos plus one video page when the listing has a video. A listing
     * with no photos gets a single page. Each page's ImageView is cached by position until
     * destroyItem removes it.
     */
    private class PhotoPagerAdapter extends PagerAdapter {

        /**
         * Position-to-view cache. instantiateItem reuses views from it, and onImageLoaded uses it
         * to find the page a finished load belongs to.
         */
        private SimpleArrayMap<Integer, ImageView> listingImageViews;
        private Context context;
        private Listing listing;
        GlideRequests glideRequests;
        RequestOptions glideRequestOptions;
        private final boolean showVideo;
        LifecycleOwner lifecycleOwner;
        private final int videoIndex;

        PhotoPagerAdapter(Context context, LifecycleOwner lifecycleOwner, Listing listing) {
            listingImageViews = new SimpleArrayMap<>();
            this.context = context;
            this.listing = listing;
            this.lifecycleOwner = lifecycleOwner;
            this.glideRequests = GlideApp.with(context);
            // Every photo and video frame gets this placeholder and the gradient transformation.
            this.glideRequestOptions = new RequestOptions()
                    .placeholder(R.drawable.card_photo_placeholder)
                    .transform(new GradientTransformation(context));

            // The configured index is clamped to the photo count. With 3 photos and a configured
            // 5, the video is page 3, the last of 4 pages. With no photos it is 0.
            this.videoIndex = hasPhotos() ? Math.min((int) applicationConfig.getMisc().getListingVideoIndex(), listing.getPhotos().size()) : 0;
            this.showVideo = ListingUtil.getHasVideo(listing);
        }

        @Override
        public int getCount() {
            // With no photos there is one page even if a video exists. For example, 4 photos and a
            // video give 5 pages.
            if (!hasPhotos()) {
                return 1;
            }

            return listing.getPhotos().size() + (showVideo ? 1 : 0);
        }

        private boolean hasPhotos() {
            return !listing.getPhotos().isEmpty();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // We can reuse views here as the position is the same as the view number in the viewPager
            if (listingImageViews.containsKey(position)) {
                return listingImageViews.get(position);
            }

            // The new view is added to the container and cached before any load starts, so
            // onImageLoaded can find it when the request finishes.
            ForegroundImageView listingImageView = new ForegroundImageView(context);
            listingImageView.setBackgroundColor(context.getResources().getColor(R.color.general_image_background));

            container.addView(listingImageView, 0);
            listingImageViews.put(position, listingImageView);
            listingImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // The single page of a photo-less listing starts as the placeholder. If the listing
            // has a video, videoIndex is 0, so the branch below turns this page into the video
            // page.
            if (!hasPhotos() && position == 0) {
                listingImageView.setImageResource(R.drawable.card_photo_placeholder);
            }

            // The video page shows a play overlay and the placeholder until the frame URLs arrive.
            // It then tries the full-size frame first and uses the thumbnail as the fallback.
            if (showVideo && position == videoIndex) {
                listingImageView.setForegroundResource(R.drawable.icon_play);

                listingImageView.setImageResource(R.drawable.card_photo_placeholder);
                VideoUtilKt.loadVideoFrameImage(
                        listing,
                        lifecycleOwner,
                        vimeoAPIWrapper,
                        urls -> {
                            String imageUrl = urls.getThumbnailImageUrl();
                            loadVideoFrameImage(
                                    listingImageView,
                                    position,
                                    urls.getFullSizeImageUrl(),
                                    imageUrl
                            );
                            // Returning null satisfies the Kotlin Unit-returning callback type.
                            return null;
                        }
                );
            } else if (hasPhotos()) {
                // Photo pages load the full-size URL mapped from the page position with a
                // cross-fade. Both listener methods return false, so Glide still updates the view
                // itself; the listener only logs failures or adjusts scaling.
                glideRequests
                        .load(getImageUrlForIndex(position))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .apply(glideRequestOptions)
                        .listener(
                                new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        Timber.e(e,
                                                "Error loading image %s",
                                                getImageUrlForIndex(position)
                                        );
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        onImageLoaded(position, resource);
                                        return false;
                                    }
                                })
                        .into(listingImageView);
            }

            // Reports the page position; from the video page onward, this is one more than the
            // photo's list index.
            listingImageView.setOnClickListener(v -> listingTappedAtIndex(position));

            return listingImageView;
        }

        /**
         * Loads imageUrl and, on failure, tries once more with fallbackUrl. The retry passes a
         * null fallback, so a second failure stops there. The retry is posted to the item view,
         * not started inside the failed request's callback.
         */
        private void loadVideoFrameImage(
                ImageView currentImageView,
                int position,
                String imageUrl,
                String fallbackUrl
        ) {
            glideRequests.load(imageUrl)
                    .apply(glideRequestOptions)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (null != fallbackUrl) {
                                itemView.post(() -> {
                                    loadVideoFrameImage(
                                            currentImageView,
                                            position,
                                            fallbackUrl,
                                            null
                                    );
                                });
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            onImageLoaded(position, resource);
                            return false;
                        }
                    })
                    .into(currentImageView);
        }

        /**
         * Clears the page's bitmap and its pending Glide request, drops it from the cache so a
         * later instantiateItem builds a new view, and detaches it.
         */
        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            ImageView imageView = (ImageView) view;
            imageView.setImageBitmap(null);
            glideRequests.clear(imageView);
            listingImageViews.remove(Integer.valueOf(position));
            collection.removeView(imageView);
        }

        /**
         * A page that has left the cache is ignored. Images at least as wide as they are tall,
         * such as 800x600 or a square, are cropped to fill the page. Taller ones, such as 600x800,
         * are fitted whole, and the background shows around them.
         */
        void onImageLoaded(int index, Drawable image) {
            ImageView imageView = listingImageViews.get(index);
            if (imageView != null) {
                boolean isLandscape = image.getIntrinsicWidth() >= image.getIntrinsicHeight();
                imageView.setScaleType(
                        isLandscape ?
                                ImageView.ScaleType.CENTER_CROP :
                                ImageView.ScaleType.FIT_CENTER
                );

                // Cropped landscape images fill the view, so the background is no longer needed
                if (isLandscape) {
                    imageView.setBackgroundDrawable(null);
                }
            }
        }

        /**
         * Maps a page position to a photo. With the video at page 2, pages 0 and 1 are photos 0
         * and 1, and page 3 is photo 2. The video position never reaches here, because
         * instantiateItem takes its video branch.
         */
        private String getImageUrlForIndex(int index) {
            if (showVideo) {
                return videoIndex < index ?
                        listing.getPhotos().get(index - 1).getValue().getFullSize() :
                        listing.getPhotos().get(index).getValue().getFullSize();
            } else {
                return listing.getPhotos().get(index).getValue().getFullSize();
            }
        }

        /**
         * Forwards the page position. A missing listener throws IllegalArgumentException, while a
         * null listing is only logged.
         */
        private void listingTappedAtIndex(int index) {
            Timber.d("photoTappedOnListing at index %d", index);
            if (listing != null) {
                if (getListingDetailsActionsListener() == null) {
                    throw new IllegalArgumentException("No PhotoTappedListener set");
                }
                getListingDetailsActionsListener().photoTappedOnListing(listing, index);
            } else {
                Timber.d("No listing was found");
            }
        }
    }
}
