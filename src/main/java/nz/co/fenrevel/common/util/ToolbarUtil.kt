/*
 * Configures AppCompat toolbars in several ways. It can install one as the support action bar with
 * up and home enabled and an elevation. It can show a tinted back icon, plain or layered on a
 * round background, that calls the activity's back handling, or remove the icon and use keyline
 * insets. It can also route a fragment's options menu through the toolbar's own menu. The object
 * holds no state, and each call acts only on the views and resources passed in.
 */
package nz.co.fenrevel.common.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import nz.co.fenrevel.common.R

object ToolbarUtil {

    /**
     * Used when there is no navigation icon, so the start and end content insets both take the
     * first_keyline size instead.
     */
    private fun setNoNavigationIconMargins(resources: Resources, toolbar: Toolbar) {
        val noNavigationIconMargin = resources.getDimensionPixelOffset(R.dimen.first_keyline)
        toolbar.setContentInsetsRelative(noNavigationIconMargin, noNavigationIconMargin)
    }

    /**
     * The defaulted elevation comes before the toolbar, so Kotlin callers must name the toolbar
     * argument to use the default.
     */
    @JvmStatic
    @JvmOverloads
    fun enableActionBar(
        context: AppCompatActivity,
        elevationPx: Int = context.resources.getDimensionPixelSize(R.dimen.elevation_toolbar),
        toolbar: Toolbar?
    ) {
        setActionBar(toolbar, elevationPx, context)
    }

    @JvmStatic
    fun enableActionBar(context: AppCompatActivity, parent: View) =
        enableActionBar(context, context.resources.getDimensionPixelSize(R.dimen.elevation_toolbar), parent)

    fun enableActionBar(
        context: AppCompatActivity,
        elevationPx: Int,
        parent: View
    ) {
        // If the parent has no R.id.toolbar view, this is null and setActionBar does nothing.
        val toolbar = parent.findViewById<Toolbar>(R.id.toolbar)
        setActionBar(toolbar, elevationPx, context)
    }

    private fun setActionBar(
        toolbar: Toolbar?,
        elevationPx: Int,
        context: AppCompatActivity
    ) {
        // A NoClassDefFoundError raised while installing the bar is swallowed, leaving the toolbar
        // partly or wholly unconfigured.
        try {
            toolbar?.let {
                context.setSupportActionBar(toolbar)
                context.supportActionBar?.apply {
                    setDisplayHomeAsUpEnabled(true)
                    setHomeButtonEnabled(true)
                }
                ViewCompat.setElevation(toolbar, elevationPx.toFloat())
            }
        } catch (e: NoClassDefFoundError) {
        }
    }

    @JvmStatic
    fun setToolbarBackButtonIcon(toolbar: Toolbar, context: Context) {
        // Mutating before tinting keeps the accent tint off other drawables loaded from the same
        // resource, which share state until mutated.
        val backDrawable = ContextCompat.getDrawable(context, nz.norbenex.R.drawable.tg_arrow_back)?.mutate()
        backDrawable?.setTint(ContextCompat.getColor(context, R.color.colorAccent))
        toolbar.navigationIcon = backDrawable
        toolbar.navigationContentDescription = context.getString(R.string.content_description_back_button)
    }

    private fun setToolbarBackButtonIconWithBackground(toolbar: Toolbar, resources: Resources) {
        val backDrawable = ResourcesCompat.getDrawable(resources, nz.norbenex.R.drawable.tg_arrow_back, null)
        // When the drawable cannot be loaded, the current navigation icon stays but the content
        // description is still set.
        if (backDrawable != null) {
            val iconDrawable = createBackgroundDrawableForMenuIcon(backDrawable, resources)
            toolbar.navigationIcon = iconDrawable
        }
        toolbar.navigationContentDescription = resources.getString(R.string.content_description_back_button)
    }

    @JvmStatic
    @JvmOverloads
    fun enableNavigationToolbar(toolbar: Toolbar, canGoBack: Boolean, activity: Activity, hasBackground: Boolean = false) {
        if (canGoBack) {
            // Zero insets let the title start right after the back icon.
            toolbar.setContentInsetsRelative(0, 0)
            if (hasBackground) {
                setToolbarBackButtonIconWithBackground(toolbar, activity.resources)
            } else {
                setToolbarBackButtonIcon(toolbar, activity)
            }

            toolbar.setNavigationOnClickListener { activity.onBackPressed() }
        } else {
            setNoNavigationIconMargins(activity.resources, toolbar)
            toolbar.navigationIcon = null
        }
        // getDimension gives a float that is truncated before use, so 4.5px becomes 4px.
        ViewCompat.setElevation(toolbar, activity.resources.getDimension(R.dimen.elevation_toolbar).toInt().toFloat())
    }

    fun enableMenu(toolbar: Toolbar, fragment: Fragment) {
        val menu: Menu = toolbar.menu
        val inflater: MenuInflater = fragment.requireActivity().menuInflater
        menu.clear() // Clears any menu items, necessary when a menu is inflated into the toolbar
        // The fragment inflates into the toolbar's menu rather than the activity's options menu.
        fragment.onCreateOptionsMenu(menu, inflater)
        // The fragment's Boolean return becomes the toolbar's handled result for the click.
        toolbar.setOnMenuItemClickListener { item ->
            fragment.onOptionsItemSelected(item)
        }
    }

    /**
     * Tints the given icon and overlays it onto the round menu background.
     */
    fun createBackgroundDrawableForMenuIcon(icon: Drawable, resources: Resources): LayerDrawable? {
        // Tinting happens on the mutated drawable, so the caller's icon is changed in place.
        val foregroundDrawable = icon.mutate()
        foregroundDrawable.setTint(ResourcesCompat.getColor(resources, R.color.toolbar_navigation_icon_tint, null))

        // Returns null when the round background cannot be loaded; the icon is still tinted in
        // that case.
        return (ResourcesCompat.getDrawable(resources, R.drawable.ic_round_menu, null) as LayerDrawable?)?.also {
            it.mutate()
            // The tinted icon replaces the layer with id round_menu_icon, over the round
            // background.
            it.setDrawableByLayerId(R.id.round_menu_icon, foregroundDrawable)
            it.invalidateSelf()
        }
    }
}
