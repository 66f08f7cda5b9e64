/*
 * Shows a property's insights as a staggered grid of section cards, driven by
 * InsightsDetailsPresenter. On a fresh start the fragment passes the guid and AVM flag from its
 * arguments to the presenter, then asks it to updateView once the activity exists. The presenter's
 * callbacks switch between progress, content and error states, fill or insert sections, open
 * dialogs, share, and log indexing actions. User input is wrapped in ViewAction objects and
 * returned through onActionPerformed. AnalyticsUtil turns the grid's visible positions into
 * section names whenever scrolling stops.
 */
package nz.co.fenrevel.property.feature.insightsdetails.ui.fragment;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.appindexing.Action;
import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.appindexing.FirebaseUserActions;
import com.google.firebase.appindexing.Indexable;
import com.google.firebase.appindexing.builders.Actions;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;

import icepick.Icepick;
import icepick.State;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.util.BrowserUtil;
import nz.co.fenrevel.property.feature.base.analytics.Button.ButtonClick.InsightsFindAgent;
import nz.co.fenrevel.property.feature.base.configuration.AppConfig;
import nz.co.fenrevel.property.feature.base.data.model.ListingInfo;
import nz.co.fenrevel.property.feature.base.navigation.Navigator;
import nz.co.fenrevel.property.feature.base.ui.fragment.base.MVPFragment;
import nz.co.fenrevel.property.feature.base.ui.widget.ZeroStateView;
import nz.co.fenrevel.property.feature.base.util.AndroidResourceResolver;
import nz.co.fenrevel.property.feature.base.util.FeedbackUtil;
import nz.co.fenrevel.property.feature.base.util.ResourceResolver;
import nz.co.fenrevel.property.feature.base.util.ShareUtil;
import nz.co.fenrevel.property.feature.base.util.ViewHolderAnimator;
import nz.co.fenrevel.property.feature.insightsdetails.R;
import nz.co.fenrevel.property.feature.insightsdetails.data.InsightSectionData;
import nz.co.fenrevel.property.feature.insightsdetails.di.InsightsDetailsComponent;
import nz.co.fenrevel.property.feature.insightsdetails.ui.InsightsDetailsActivity;
import nz.co.fenrevel.property.feature.insightsdetails.ui.InsightsInsetLookup;
import nz.co.fenrevel.property.feature.insightsdetails.ui.ViewAction;
import nz.co.fenrevel.property.feature.insightsdetails.ui.ViewActionListener;
import nz.co.fenrevel.property.feature.insightsdetails.ui.actions.ListingInfoUpdatedAction;
import nz.co.fenrevel.property.feature.insightsdetails.ui.actions.SectionsViewedAction;
import nz.co.fenrevel.property.feature.insightsdetails.ui.actions.ShareClickedAction;
import nz.co.fenrevel.property.feature.insightsdetails.ui.adapter.InsightsAdapter;
import nz.co.fenrevel.property.feature.insightsdetails.ui.presenter.InsightsDetailsPresenter;

public final class InsightsDetailsFragment
        extends MVPFragment<InsightsDetailsPresenter, InsightsDetailsPresenter.InsightsView,
        InsightsDetailsComponent>
        implements InsightsDetailsPresenter.InsightsView, ViewActionListener {

    /**
     * The four view fields are assigned when ButterKnife.bind runs in onViewCreated, so they are
     * unusable before that point.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.progressbar)
    ProgressBar progressBar;

    @BindView(R.id.zero_state_view)
    ZeroStateView zeroStateView;

    /**
     * Filled through InsightsDetailsFragment_MembersInjector when the component injects this
     * fragment. onCreate already calls it, so injection has to be finished by then.
     */
    InsightsDetailsPresenter presenter;

    AppConfig appConfig;

    Navigator navigator;

    Analytics analytics;

    /**
     * Used to keep track of if the CardView insertion animation has been presented once or not
     */
    @State
    boolean hasPresentedContentWithAnimationDone;

    /**
     * Created in onCreate from the activity and handed to the presenter through
     * getResourceResolver.
     */
    private AndroidResourceResolver resourceResolver;

    private InsightsAdapter adapter;

    /**
     * Read only by onPrepareOptionsMenu. setShareEnabled changes it and invalidates the menu so
     * the new value takes effect.
     */
    private boolean shareEnabled;

    /**
     * The two values are stored under "property_guid" and "show_avm". onCreate reads them back
     * only when there is no saved state.
     */
    public static InsightsDetailsFragment newInstance(final String guid, final boolean showAvm) {
        Bundle args = new Bundle();

        args.putString("property_guid", guid);
        args.putBoolean("show_avm", showAvm);

        InsightsDetailsFragment fragment = new InsightsDetailsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public InsightsDetailsComponent createComponent() {
        // The component lives on the hosting activity. The cast makes this fragment usable only
        // inside InsightsDetailsActivity; any other host throws ClassCastException.
        return (InsightsDetailsComponent) ((InsightsDetailsActivity) getActivity()).getComponent();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring runs before onViewCreated reads hasPresentedContentWithAnimationDone, so a
        // recreated fragment sees the saved true and skips the insertion animation.
        Icepick.restoreInstanceState(this, savedInstanceState);
        setHasOptionsMenu(true);
        resourceResolver = new AndroidResourceResolver(getActivity());

        // Arguments are pushed to the presenter only on a fresh start; a restored fragment skips
        // this step. show_avm falls back to false when it is absent.
        if (savedInstanceState == null) {
            final String propertyId = getArguments().getString("property_guid");
            presenter.setPropertyGuid(propertyId);
            presenter.setShowAvm(getArguments().getBoolean("show_avm", false));
        }
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.insights_fragment, container, false);
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Retry reuses the same updateView entry point that onActivityCreated uses for the first
        // load.
        zeroStateView.setOnRetryClickListener(zeroStateView -> getPresenter().updateView());

        // The adapter animates insertions only while the flag is still false. The flag is set
        // right afterwards, so any later view rebuild, including one restored through Icepick,
        // shows the cards without animation.
        adapter = new InsightsAdapter(getActivity(), getComponent(), this, !hasPresentedContentWithAnimationDone);

        if (!hasPresentedContentWithAnimationDone) {
            hasPresentedContentWithAnimationDone = true;
        }

        // The column count comes from resources, so it can differ per device configuration.
        final int columnCount = getResources().getInteger(R.integer.insights_column_count);
        final StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(columnCount, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new InsightsInsetLookup(getActivity()));
        recyclerView.setItemAnimator(new ViewHolderAnimator());
        recyclerView.setAdapter(adapter);

        // Passing null to the find…Positions calls makes StaggeredGridLayoutManager allocate
        // arrays with one entry per span. The four arrays and the item count are reduced to
        // section names only when scrolling settles, which avoids reporting every intermediate
        // frame.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final @NonNull RecyclerView recyclerView, final int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                final StaggeredGridLayoutManager layoutManager =
                        (StaggeredGridLayoutManager) recyclerView.getLayoutManager();

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    final List<String> onScreenSections = AnalyticsUtil.findOnScreenSections(
                            layoutManager.findFirstCompletelyVisibleItemPositions(null),
                            layoutManager.findFirstVisibleItemPositions(null),
                            layoutManager.findLastCompletelyVisibleItemPositions(null),
                            layoutManager.findLastVisibleItemPositions(null),
                            adapter.getItemCount()
                    );

                    onActionPerformed(new SectionsViewedAction(onScreenSections));
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load starts here, after the activity exists, because the presenter's callbacks
        // touch activity-owned state such as the window background and the options menu.
        getPresenter().updateView();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the animation flag through the Icepick helper so onCreate can restore it.
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public void inject(final InsightsDetailsComponent component) {
        // A null component skips injection and leaves the injected fields null.
        if (component != null) {
            component.inject(this);
        }
    }

    @Override
    public InsightsDetailsPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void updateSections(final List<InsightSectionData> sections) {
        // Replaces the whole list and redraws every card. insertSection instead notifies a single
        // insertion so ViewHolderAnimator can animate just that item.
        adapter.clear();
        adapter.addAll(sections);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void insertSection(final InsightSectionData section, final int position) {
        adapter.add(section, position);
        adapter.notifyItemInserted(position);
    }

    @Override
    public void showProgress() {
        // A duration of 0 switches the window to white at once while loading, so no fade is
        // visible behind the spinner.
        animateWindowBackground(false, 0);
        recyclerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        zeroStateView.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        // Fades the window from white to list_background_color over 250 ms while the cards appear.
        animateWindowBackground(true);
        recyclerView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        zeroStateView.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        animateWindowBackground(false);
        recyclerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        zeroStateView.setVisibility(View.VISIBLE);
    }

    private void animateWindowBackground(boolean toWhite) {
        animateWindowBackground(toWhite, 250);
    }

    /**
     * The start and end colours depend only on toWhite, not on the current background. The current
     * colour is used only to skip the work when it already equals the target. For example, calling
     * showContent twice makes the second call return early. A window whose background is not a
     * ColorDrawable fails the cast.
     */
    private void animateWindowBackground(boolean toWhite, int duration) {
        final int from = ((ColorDrawable) getActivity().getWindow().getDecorView().getBackground()).getColor() ;
        final int fromColor = toWhite ?
                ContextCompat.getColor(getActivity(), android.R.color.white) :
                ContextCompat.getColor(getActivity(), R.color.list_background_color);

        final int toColor = toWhite ?
                ContextCompat.getColor(getActivity(), R.color.list_background_color) :
                ContextCompat.getColor(getActivity(), android.R.color.white);

        if (toColor == from) {
            return;
        }
        ValueAnimator colorAnimation = ValueAnimator
                .ofObject(new ArgbEvaluator(), fromColor, toColor);

        colorAnimation.setDuration(duration);
        // Each animation frame checks the activity, window and decor view, because the animation
        // can keep ticking after the fragment has been detached.
        colorAnimation.addUpdateListener(animator -> {
            if (getActivity() != null
                    && getActivity().getWindow() != null
                    && getActivity().getWindow().getDecorView() != null) {
                getActivity()
                        .getWindow()
                        .getDecorView().setBackgroundColor((int) animator.getAnimatedValue());
            }
        });
        colorAnimation.start();
    }

    @Override
    public LifecycleTransformer getLifecycleStopTransformer() {
        // Streams bound with this transformer complete when the fragment reaches onStop.
        return bindUntilEvent(FragmentEvent.STOP);
    }

    @Override
    public void showEstimateInfoDialog() {
        InsightsEstimateInfoDialogFragment
                .newInstance(InsightsEstimateInfoDialogFragment.ScrollTo.DEFAULT)
                .show(getFragmentManager(), "estimate_info_fragment");
    }

    @Override
    public void showRVInfoDialog(final String estimateMidDisplay,
                                 final String estimateLowDisplay,
                                 final String estimateHighDisplay) {
        InsightsRVInfoDialogFragment
                .newInstance(estimateMidDisplay, estimateLowDisplay, estimateHighDisplay)
                .show(getFragmentManager(), "rv_info_fragment");
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_insights, menu);
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The share item's visibility follows shareEnabled on every menu preparation.
        menu.findItem(R.id.action_share).setVisible(shareEnabled);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int itemId = item.getItemId();
        // Up navigation finishes the whole activity instead of popping a back stack.
        if (itemId == android.R.id.home) {
            getActivity().finish();
            return true;
        }
        if (itemId == R.id.action_share) {
            // Share is forwarded to the presenter as a ShareClickedAction. The presenter then
            // decides the URL and calls shareUrl.
            onActionPerformed(new ShareClickedAction());
            return true;
        }
        return false;
    }

    @Override
    public void shareUrl(final String url) {
        ShareUtil.startInsightsShareActivity(getContext(), url);
    }

    @Override
    public void setShareEnabled(boolean isEnabled) {
        shareEnabled = isEnabled;
        // Invalidating the menu triggers onPrepareOptionsMenu, which applies the new flag to the
        // share item.
        getActivity().supportInvalidateOptionsMenu();
    }

    /**
     * Triggers the {@link #presenter}'s {@link InsightsDetailsPresenter#onViewActionPerformed(ViewAction)}
     * when this method is called.
     *
     * @param action the action that was performed
     */
    @Override
    public void onActionPerformed(final ViewAction action) {
        getPresenter().onViewActionPerformed(action);
    }

    @Override
    public ResourceResolver getResourceResolver() {
        return resourceResolver;
    }

    @Override
    public void sendFeedback(final String title, final String summary) {
        final FragmentActivity activity = getActivity();

        if (activity != null) {
            // Feedback is skipped when the fragment is no longer attached to an activity.
            FeedbackUtil.startInsightsFeedback(activity, title, summary);
        }
    }

    @Override
    public void showSaleListing(final ListingInfo listingInfo) {
        // Request code 1011 must match the check in onActivityResult, otherwise the updated
        // listing is never forwarded.
        navigator.toListingDetailsForResult(getActivity(), listingInfo.getListing().getListingId(),
                                            1011);
    }

    @Override
    public void showFindAgentWebView() {
        analytics.track(InsightsFindAgent.INSTANCE);
        BrowserUtil.openUrlWithCustomTab(requireActivity(), "https://property-site.example/property/agents", true);
    }

    @Override
    public void logViewAction(final String pageTitle, final String pageUrl) {
        // Updates the app index entry for the page, then ends a view action for the same title and
        // URL.
        FirebaseAppIndex.getInstance().update(
                new Indexable.Builder()
                        .setName(pageTitle)
                        .setUrl(pageUrl)
                        .build()
        );

        FirebaseUserActions.getInstance().end(Actions.newView(pageTitle, pageUrl));
    }

    @Override
    public void logShareAction(final String pageTitle, final String pageUrl) {
        FirebaseAppIndex.getInstance().update(
                new Indexable.Builder()
                        .setName(pageTitle)
                        .setUrl(pageUrl)
                        .build()
        );

        // Same index update as logViewAction, but the ended action uses the SHARE_ACTION type.
        Action shareAction = new Action.Builder(Action.Builder.SHARE_ACTION)
                .setName(pageTitle)
                .setUrl(pageUrl)
                .build();
        FirebaseUserActions.getInstance().end(shareAction);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the listing-details request with RESULT_OK and a non-null
        // "listing_info" extra reach the presenter, as a ListingInfoUpdatedAction.
        if (requestCode == 1011) {
            if (Activity.RESULT_OK == resultCode) {
                final ListingInfo listingInfo = data.getParcelableExtra("listing_info");
                if (listingInfo != null) {
                    onActionPerformed(new ListingInfoUpdatedAction(listingInfo));
                }
            }
        }
    }

    @Override
    public InsightsDetailsPresenter.InsightsView getMVPView() {
        return this;
    }

    /**
     * Logic to apply the section view analytic
     */
    private static class AnalyticsUtil {
        /**
         * 5 + 1 = 6 items means a sale section sits at position 1, shifting the others down by
         * one. For example, with itemCount 6 position 2 maps to "estimates"; with itemCount 5 it
         * maps to "history". Positions not covered by a case are ignored.
         */
        private static int FIXED_SECTIONS_COUNT = 5;
        private static int DYNAMIC_SECTIONS_COUNT = 1;

        static List<String> findOnScreenSections(
                final int[] firstCompletelyVisibleItemPosition,
                final int[] firstVisibleItemPosition,
                final int[] lastCompletelyVisibleItemPosition,
                final int[] lastVisibleItemPosition,
                int itemCount
        ) {
            final List<String> onScreenSections = new ArrayList<>();

            final List<Integer> positions = findVisiblePositions(
                    firstCompletelyVisibleItemPosition,
                    firstVisibleItemPosition,
                    lastCompletelyVisibleItemPosition,
                    lastVisibleItemPosition,
                    itemCount - 1); //discount for loading indicator

            // A null result means no usable position was found, which yields an empty list.
            if (positions != null) {
                for (int position : positions) {
                    // Position 0 is always reported as "header", whatever the item count.
                    if (position != 0) {
                        // discount header
                        if (itemCount == FIXED_SECTIONS_COUNT + DYNAMIC_SECTIONS_COUNT) {
                            switch (position) {
                                case 1:
                                    onScreenSections.add("sale");
                                    break;
                                case 2:
                                    onScreenSections.add("estimates");
                                    break;
                                case 3:
                                    onScreenSections.add("history");
                                    break;
                                case 4:
                                    onScreenSections.add("details");
                                    break;
                            }
                        } else {
                            switch (position) {
                                case 1:
                                    onScreenSections.add("estimates");
                                    break;
                                case 2:
                                    onScreenSections.add("history");
                                    break;
                                case 3:
                                    onScreenSections.add("details");
                                    break;
                            }
                        }
                    } else {
                        onScreenSections.add("header");
                    }
                }
            }
            return onScreenSections;
        }

        @Nullable
        private static List<Integer> findVisiblePositions(
                int[] firstCompletelyVisibleItemPosition,
                int[] firstVisibleItemPosition,
                int[] lastCompletelyVisibleItemPosition,
                int[] lastVisibleItemPosition,
                int loadingItemPosition) {
            // Completely visible items are preferred; partly visible ones are used only when no
            // span has a fully visible item. For example, a tall card that fills the screen yields
            // no complete positions, so its partly visible position is reported instead.
            List<Integer> positions = asCombinedSortedList(
                    firstCompletelyVisibleItemPosition, lastCompletelyVisibleItemPosition, loadingItemPosition);

            if (positions == null) {
                positions = asCombinedSortedList(
                        firstVisibleItemPosition, lastVisibleItemPosition, loadingItemPosition);
            }

            return positions;
        }

        @Nullable
        private static List<Integer> asCombinedSortedList(int[] a, int[] b, int loadingItemPosition) {

            // Only the first and last positions of each span are gathered, so items lying between
            // them on a tall screen are not reported. -1 marks a span with no matching item and is
            // skipped, as are the loading position and duplicates. For example, a=[0,1], b=[3,2]
            // with loading position 6 gives [0,1,2,3].
            List<Integer> positions = new ArrayList<>(a.length + b.length);

            for (int p : a) {
                if (-1 != p
                        && loadingItemPosition != p
                        && !hasDuplicate(positions, p)) {
                    positions.add(p);
                }
            }

            for (int p : b) {
                if (-1 != p
                        && loadingItemPosition != p
                        && !hasDuplicate(positions, p)) {
                    positions.add(p);
                }
            }

            // Returning null rather than an empty list is what triggers the fallback in
            // findVisiblePositions.
            if (!positions.isEmpty()) {
                Collections.sort(positions);
                return positions;
            } else {
                return null;
            }
        }

        private static boolean hasDuplicate(List<Integer> positions, Integer i) {
            for (Integer position : positions) {
                // equals compares values; == on boxed Integer would compare object identity.
                if (position.equals(i)) {
                    return true;
                }
            }
            return false;
        }
    }
}
