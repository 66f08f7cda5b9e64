/*
 * Builds the app's side navigation drawer on top of the shared drawer base: it binds and labels
 * each menu row, sends row taps to page changes in the home activity or to other activities and a
 * web page, and keeps the header in step with the login state. Header text is set in newInstance
 * and set again in onResume and whenever a login or logout event arrives while the fragment is
 * between onStart and onStop. highlightItem marks the row matching the fragment shown in the
 * activity's navigation container, both on request and after the fragment is recreated.
 */
package nz.co.fenrevel.property.feature.app.ui.fragment;

import android.animation.Animator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.interfaces.protocol.NavigationHubProtocol;
import nz.co.fenrevel.common.util.BrowserUtil;
import nz.co.fenrevel.common.widget.GenericNavigationDrawer;
import nz.co.fenrevel.property.R;
import nz.co.fenrevel.property.feature.app.di.util.InjectUtil;
import nz.co.fenrevel.property.feature.app.ui.AboutActivity;
import nz.co.fenrevel.property.feature.app.ui.AccountActivity;
import nz.co.fenrevel.property.feature.app.ui.HomeActivity;
import nz.co.fenrevel.property.feature.base.analytics.Button;
import nz.co.fenrevel.property.feature.base.configuration.AppPreferences;
import nz.co.fenrevel.property.feature.base.session.Session;
import nz.co.fenrevel.property.feature.base.ui.LaunchPage;
import nz.co.fenrevel.property.feature.base.ui.event.MemberLoggedInEvent;
import nz.co.fenrevel.property.feature.base.ui.event.MemberLoggedOutEvent;
import nz.co.fenrevel.property.feature.base.ui.widget.TintableImageView;
import nz.co.fenrevel.property.feature.base.util.ContextUtil;
import nz.co.fenrevel.property.feature.base.util.FeedbackUtil;
import nz.co.fenrevel.property.feature.base.util.SessionUtil;
import nz.co.fenrevel.property.feature.base.util.SimpleAnimatorListener;
import nz.co.fenrevel.property.feature.favourite.ui.FavouritesActivity;
import nz.co.fenrevel.property.feature.favourite.ui.FavouritesFragment;
import nz.co.fenrevel.property.feature.home.ui.HomeFragment;
import nz.co.fenrevel.property.feature.insightsmap.ui.fragment.InsightsFragment;
import nz.co.fenrevel.property.feature.insightsmap.ui.fragment.InsightsMapFragment;
import nz.co.fenrevel.property.feature.watchlist.ui.fragment.WatchlistFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Navigation drawer for property
 */

public class PropertyNavigationDrawer extends GenericNavigationDrawer implements View.OnClickListener {

    /**
     * Only when both nickname and photo URL are null does the header show the log-in title with a
     * subtitle; if either is set, the four-argument setup gets whatever was given, so a nickname
     * with a null photo still counts as a member.
     */
    public static PropertyNavigationDrawer newInstance(Context context, @NonNull final NavigationHubProtocol hubProtocol,
                                                       @Nullable String memberNickname, @Nullable String photoUrl,
                                                       boolean isDrawerLearned) {
        PropertyNavigationDrawer fragment = new PropertyNavigationDrawer();
        if (memberNickname == null && photoUrl == null) {
            fragment.setup(hubProtocol, context.getString(R.string.log_in), null, isDrawerLearned,
                    context.getString(R.string.to_fenrevel_property));
        } else {
            fragment.setup(hubProtocol, memberNickname, photoUrl, isDrawerLearned);
        }
        return fragment;
    }

    @BindView(R.id.settings_imageview)
    ImageView settingsImageView;
    /**
     * Parent of the menu rows; highlightItem clears the activated state of every child before
     * activating one.
     */
    @BindView(R.id.linearLayoutContent)
    LinearLayout contentView;
    @BindView(R.id.search_item)
    LinearLayout searchItem;
    @BindView(R.id.insights_item)
    LinearLayout insightsItem;
    @BindView(R.id.watchlist_item)
    LinearLayout watchlistItem;
    @BindView(R.id.favourites_item)
    LinearLayout favouritesItem;
    @BindView(R.id.agent_directory_item)
    LinearLayout agentDirectoryItem;
    @BindView(R.id.about_item)
    LinearLayout aboutItem;
    @BindView(R.id.send_feedback_item)
    LinearLayout feedbackItem;
    /**
     * Session, analytics and preferences are set by the injection call in onCreateView, so they
     * are null before that call runs.
     */
    @Inject
    Session session;
    @Inject
    Analytics analytics;
    @Inject
    AppPreferences appPreferences;

    /**
     * Assumes the hosting activity is a HomeActivity; any other host fails the cast.
     */
    @Override
    public void goHome() {
        ((HomeActivity) getActivity()).changePage(LaunchPage.HOME);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow the base class's inflation and come before the configureItem calls
        // below, which read the bound row fields.
        ButterKnife.bind(this, rootView);

        InjectUtil.getApplicationComponent(getContext()).inject(this);

        // Only a recreated fragment restores the highlight here; on first creation no row is
        // highlighted by this method.
        if (savedInstanceState != null) {
            Fragment fragment = getActivity().getSupportFragmentManager()
                    .findFragmentById(R.id.navigationFragmentContainer);

            // On screen rotation, we want to make sure the highlight is persisted
            if (fragment != null) {
                // The container fragment's tag is compared with fragment class names in
                // highlightItem.
                highlightItem(fragment.getTag());
            }
        }

        // Search view.
        configureItem(searchItem, R.string.nav_drawer_discover, R.drawable.ic_home, false);

        // Insights
        configureItem(insightsItem, R.string.nav_drawer_insights, R.drawable.ic_misc_watch, false);

        // Watchlist view.
        configureItem(watchlistItem, R.string.nav_drawer_watchlist, R.drawable.ic_watchlist, false);

        // Favourites view.
        configureItem(favouritesItem, R.string.nav_drawer_favourites, R.drawable.ic_heart, false);

        // Find Agent view.
        configureItem(agentDirectoryItem, R.string.nav_drawer_agent_directory, R.drawable.ic_find_agent_icon, false);

        // About
        configureItem(aboutItem, R.string.nav_drawer_about, R.drawable.ic_circle_question,
                v -> {
                    // Guards against the tap arriving after the fragment is detached; the drawer
                    // is closed before the About screen starts.
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        getListener().closeDrawer();
                        AboutActivity.start(activity);
                    }
                },
                false);

        // send feedback.
        configureItem(feedbackItem, R.string.nav_drawer_send_feedback, R.drawable.ic_speech_bubble,
                v -> {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        // Unlike About, feedback leaves the drawer open and records an analytics
                        // event after starting.
                        FeedbackUtil.startFeedback(activity);
                        analytics.track(Button.ButtonClick.NavigationDrawerFeedback.INSTANCE);
                    }
                },
                false);

        // tint settings icon
        VectorDrawableCompat settingsIcon = ContextUtil.createVector(getActivity(), R.drawable.ic_settings);
        DrawableCompat.setTint(settingsIcon, ContextCompat.getColor(getActivity(), R.color.drawer_item_default));
        settingsImageView.setImageDrawable(settingsIcon);

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart delivers the latest sticky login or logout event at once, so the
        // header is rebuilt each time the drawer starts; onStop unregisters to balance it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the header on every resume, so a login change made while the fragment was
        // paused shows without waiting for an event.
        setupMembership();
    }

    /**
     * Both event handlers run on the main thread and rebuild the header from the session, without
     * reading the event itself.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MemberLoggedOutEvent event) {
        setupMembership();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MemberLoggedInEvent event) {
        setupMembership();
    }

    /**
     * Setup Drawer with user's membership details. If not a member the view will show "Log in to Fenrevel Property"
     */
    private void setupMembership() {
        // Skips the update when the fragment is not attached, because both branches need the host
        // activity and its resources.
        if (!isAdded()) {
            return;
        }
        // The hosting activity must implement NavigationHubProtocol, since both branches cast it;
        // the learned flag is passed as false in both branches, unlike in newInstance.
        if (session.isNotLoggedIn()) {
            if (getActivity() != null) {
                super.setup(
                        ((NavigationHubProtocol) getActivity()),
                        getActivity().getString(R.string.log_in),
                        null,
                        false,
                        getActivity().getString(R.string.to_fenrevel_property));
            }
        } else {
            // Members see their nickname and photo with the account subtitle.
            super.setup(
                    ((NavigationHubProtocol) getActivity()),
                    session.getMemberNickname(),
                    session.getMemberPhotoUrl(),
                    false,
                    getString(R.string.drawer_my_account));
        }
    }

    /**
     * Rows set up through this overload get no listener of their own, so their taps go to onClick.
     */
    private void configureItem(final View view, @StringRes int res, @DrawableRes int resId, boolean shouldShow) {
        configureItem(view, res, resId, null, shouldShow);
    }

    private void configureItem(final View view, @StringRes int res, @DrawableRes int resId,
                               View.OnClickListener listener,
                               boolean shouldShow) {
        // A fresh holder is bound to the row on each call and not kept; the row views themselves
        // hold the text, icon and label state.
        final NavDrawerItemViewHolder holder = new NavDrawerItemViewHolder(view);
        holder.textViewNavItemLink.setText(res);
        holder.imageViewNavItemIcon.setImageResource(resId);
        // A null listener falls back to this fragment's onClick, which picks the action from the
        // row's view id.
        holder.view.setOnClickListener(listener == null ? this : listener);
        // GONE removes the new label from the layout; every call in onCreateView passes false.
        holder.newLabelView.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Only rows using this fragment as listener arrive here, so the About and feedback ids
        // never do. For example the search row has no case of its own, falls to default and goes
        // to the home page.
        switch (v.getId()) {
            case R.id.watchlist_item:
                ((HomeActivity) getActivity()).changePage(LaunchPage.WATCHLIST);
                break;
            case R.id.favourites_item:
                // Favourites opens a separate activity, so the drawer is closed first and a source
                // string is passed along.
                getListener().closeDrawer();
                FavouritesActivity.start(getActivity(), "from-nav_drawer");
                break;
            case R.id.insights_item:
                ((HomeActivity) getActivity()).changePage(LaunchPage.INSIGHTS);
                break;
            case R.id.agent_directory_item:
                // The tap is tracked before the agent directory page opens in a browser custom
                // tab; requireActivity throws if the fragment is detached.
                analytics.track(Button.ButtonClick.NavigationDrawerInsightsFindAgent.INSTANCE);
                BrowserUtil.openUrlWithCustomTab(requireActivity(),
                        "https://fenrevel.nz/property/agents", true);
                break;
            default:
                ((HomeActivity) getActivity()).changePage(LaunchPage.HOME);
                break;
        }
    }

    /**
     * Left empty because the rows are plain views with their own click listeners, not adapter
     * items.
     */
    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        //do nothing
    }

    /**
     * Expects a non-null tag, since equals is called on it; a tag matching no case leaves every
     * row deactivated. Example: a tag equal to InsightsFragment's class name activates the
     * insights row and fades its new label out.
     */
    public void highlightItem(String tag) {
        // Returns without change until onCreateView has bound the views.
        if (contentView == null) {
            return;
        }

        for (int i = 0; i < contentView.getChildCount(); i++) {
            contentView.getChildAt(i).setActivated(false);
        }

        if (tag.equals(HomeFragment.class.getName())) {
            searchItem.setActivated(true);
        } else if (tag.equals(InsightsMapFragment.class.getName())) {
            insightsItem.setActivated(true);
            updateNewLabelDisplay(insightsItem, false);
        } else if (tag.equals(InsightsFragment.class.getName())) {
            insightsItem.setActivated(true);
            updateNewLabelDisplay(insightsItem, false);
        } else if (tag.equals(WatchlistFragment.class.getName())) {
            watchlistItem.setActivated(true);
        } else if (tag.equals(FavouritesFragment.class.getName())) {
            favouritesItem.setActivated(true);
        }
    }

    /**
     * Animates the label's alpha to 1 or 0 and sets visibility only when the animation ends, so a
     * hidden label fades out before it leaves the layout.
     */
    private void updateNewLabelDisplay(View drawerItem, boolean shouldDisplay) {
        final NavDrawerItemViewHolder holder = new NavDrawerItemViewHolder(drawerItem);
        holder.newLabelView.animate()
                .alpha(shouldDisplay ? 1f : 0f)
                .setListener(new SimpleAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        holder.newLabelView.setVisibility(shouldDisplay ? View.VISIBLE : View.GONE);
                    }
                });
    }

    //==========================
    //   GenericNavigationDrawer
    //==========================
    @Override
    protected void headerClicked() {
        // The base header behaviour runs first, then the login check.
        super.headerClicked();
        Timber.d("headerClicked");

        // User is not logged-in display sign up / login modal
        if (SessionUtil.showLoginIfNotSignedIn(requireActivity())) {
            // When showLoginIfNotSignedIn returns true the drawer stays open and no account screen
            // starts.
            return;
        }

        // Members get the drawer closed before the account screen starts.
        getListener().closeDrawer();
        // user is logged in, launch account view
        AccountActivity.start(requireActivity());
    }

    @Override
    protected int getContentLayoutResource() {
        // The base drawer builds its content from this layout, and the views bound in onCreateView
        // are looked up in the result, so it must hold every bound id.
        return R.layout.navigation_drawer_content_view;
    }

    /**
     * Holds the icon, title and new-label views of one drawer row, looked up inside the row view
     * given to the constructor.
     */
    static class NavDrawerItemViewHolder {

        @BindView(R.id.textViewNavItemLink)
        public TextView textViewNavItemLink;

        @BindView(R.id.imageViewNavItemIcon)
        public TintableImageView imageViewNavItemIcon;

        @BindView(R.id.new_label_textview)
        View newLabelView;
        public View view;

        NavDrawerItemViewHolder(final View view) {
            this.view = view;
            // Binding in the constructor makes the holder usable at once; the row must contain all
            // three ids or binding fails.
            ButterKnife.bind(this, view);
        }
    }
}
