/*
 * Fills the drawer's settings icon, content container and seven row fields from the given root
 * view, and nulls them all again in unbind. The constructor runs the lookups in order and the
 * first missing or mistyped view throws, so the drawer's layout must contain every id listed here.
 * Each binding object can be unbound only once.
 */
package nz.co.fenrevel.property.feature.app.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.property.R;

public class PropertyNavigationDrawer_ViewBinding implements Unbinder {
  private PropertyNavigationDrawer target;

  public PropertyNavigationDrawer_ViewBinding(PropertyNavigationDrawer target, View source) {
    this.target = target;

    // Lookups search the whole source view, so each id must be unique within it for the intended
    // row to be found.
    target.settingsImageView = Utils.findRequiredViewAsType(source, R.id.settings_imageview, "field 'settingsImageView'", ImageView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.linearLayoutContent, "field 'contentView'", LinearLayout.class);
    target.searchItem = Utils.findRequiredViewAsType(source, R.id.search_item, "field 'searchItem'", LinearLayout.class);
    target.insightsItem = Utils.findRequiredViewAsType(source, R.id.insights_item, "field 'insightsItem'", LinearLayout.class);
    target.watchlistItem = Utils.findRequiredViewAsType(source, R.id.watchlist_item, "field 'watchlistItem'", LinearLayout.class);
    target.favouritesItem = Utils.findRequiredViewAsType(source, R.id.favourites_item, "field 'favouritesItem'", LinearLayout.class);
    target.agentDirectoryItem = Utils.findRequiredViewAsType(source, R.id.agent_directory_item, "field 'agentDirectoryItem'", LinearLayout.class);
    target.aboutItem = Utils.findRequiredViewAsType(source, R.id.about_item, "field 'aboutItem'", LinearLayout.class);
    target.feedbackItem = Utils.findRequiredViewAsType(source, R.id.send_feedback_item, "field 'feedbackItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PropertyNavigationDrawer target = this.target;
    // Clearing the stored target first makes a second unbind fail fast instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With contentView null after unbind, highlightItem's null check makes it return without
    // touching the rows.
    target.settingsImageView = null;
    target.contentView = null;
    target.searchItem = null;
    target.insightsItem = null;
    target.watchlistItem = null;
    target.favouritesItem = null;
    target.agentDirectoryItem = null;
    target.aboutItem = null;
    target.feedbackItem = null;
  }
}
