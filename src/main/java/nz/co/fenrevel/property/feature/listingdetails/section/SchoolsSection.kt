/*
 * Shows the schools near a listing in an expandable panel, with one swipeable tab per school age
 * group. updateView groups and filters the schools into a map keyed by age group and hands it to
 * CustomPagerAdapter, which inflates one SchoolViewHolder row per school. It then reopens the tab
 * the user last picked, using the name saved in AppPreferences. The expanded or collapsed state is
 * kept by ListingDetailsActionsListener: the first pre-draw applies it instantly, and later
 * MoreLessView callbacks animate height and alpha together. Analytics events are sent on expand
 * and on every tab change after the first one.
 */
package nz.co.fenrevel.property.feature.listingdetails.section

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.jakewharton.rxbinding2.support.v4.view.RxViewPager
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.android.extensions.LayoutContainer
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.property.feature.base.BasePropertyApplication
import nz.co.fenrevel.property.feature.base.analytics.Event
import nz.co.fenrevel.property.feature.base.configuration.AppPreferences
import nz.co.fenrevel.property.feature.base.data.model.ListingInfo
import nz.co.fenrevel.property.feature.base.util.MoreLessView
import nz.co.fenrevel.property.feature.base.util.layoutInflater
import nz.co.fenrevel.property.feature.listingdetails.ListingDetailViewHolder
import nz.co.fenrevel.property.feature.listingdetails.R
import nz.co.fenrevel.property.feature.listingdetails.di.ListingDetailsComponent
import nz.co.fenrevel.property.feature.listingdetails.listener.ListingDetailsActionsListener
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.School
import nz.co.fenrevel.wrapper.model.SchoolAgeGroup
import timber.log.Timber

class SchoolsSection(
    itemView: View,
    listener: ListingDetailsActionsListener
) :
    ListingDetailViewHolder(itemView, listener), LayoutContainer, MoreLessView.ExpandCollapseListener {
    /**
     * The extension accessors at the end of the file search under this root, so each access runs
     * findViewById on itemView.
     */
    override val containerView: View = itemView
    /**
     * The tab-change analytics subscription, disposed at the start of every updateView so that
     * rebinding never stacks subscriptions.
     */
    private var pageSelectedDisposable: Disposable? = null
    /**
     * Collapsing uses this fixed 100 ms, while expanding uses the platform's medium animation
     * time, which is read once when the section is constructed.
     */
    private val collapseDuration: Long = 100L
    @JvmField
    var expandDuration: Int = itemView.resources.getInteger(android.R.integer.config_mediumAnimTime)
    /**
     * Null until the first updateView that has schools; until then, analytics events carry a null
     * listing id.
     */
    private var listing: Listing? = null

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var analytics: Analytics

    companion object {
        /**
         * Inflates with the parent so the layout params resolve, but does not attach; attaching
         * the view is left to the caller.
         */
        @JvmStatic
        fun newInstance(
            context: Context,
            parent: ViewGroup,
            listener: ListingDetailsActionsListener
        ): SchoolsSection {
            val itemView = LayoutInflater.from(context).inflate(
                R.layout.school_section,
                parent,
                false
            )
            return SchoolsSection(itemView, listener)
        }
    }

    init {
        // Injection runs first so that appPreferences and analytics are ready before any callback
        // or updateView uses them.
        BasePropertyApplication
            .getInstance()
            .createSubComponent(ListingDetailsComponent::class.java)
            .inject(this)
        containerView.moreLessView.addExpandCollapseListener(this)

        // Before the first draw, sets the content height straight from the remembered state, with
        // no animation, so the section opens as the listener last recorded it.
        contentLayout.viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Remove the listener before proceeding
                    contentLayout?.let {
                        // Removing the listener inside its own callback makes it one-shot; left in
                        // place, it would reset the height on every frame and fight the
                        // expand/collapse animations.
                        contentLayout?.viewTreeObserver?.removeOnPreDrawListener(this)
                    }
                    val layoutParams = containerView.contentLayout.layoutParams
                    if (listingDetailsActionsListener.isSchoolsExpanded()) {
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        containerView.moreLessView.setExpanded()
                    } else {
                        layoutParams.height = 0
                        containerView.moreLessView.setCollapsed()
                    }
                    contentLayout.layoutParams = layoutParams
                    // Returning true lets the pending draw go ahead with the new layout params.
                    return true
                }
            }
        )
    }

    /**
     * Records the new state before animating, so a later first pre-draw reads the expanded state.
     */
    override fun onExpand() {
        analytics.track(Event.SchoolZones.Expanded(listing?.listingId))
        listingDetailsActionsListener.setSchoolExpanded(true)
        animateContent(ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCollapse() {
        listingDetailsActionsListener.setSchoolExpanded(false)
        animateContent(0)
    }

    /**
     * heightValue is 0 to collapse or WRAP_CONTENT to expand. A WRAP_CONTENT target cannot be
     * interpolated, so when expanding the content is measured first to get a pixel end height.
     */
    private fun animateContent(heightValue: Int) {
        val animatorSet = AnimatorSet()
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.duration = if (heightValue == 0) collapseDuration else expandDuration.toLong()
        val startHeight = contentLayout.height
        val endHeight = if (heightValue == 0) {
            heightValue
        } else {
            contentLayout.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            contentLayout.measuredHeight
        }
        val animator = ValueAnimator.ofInt(startHeight, endHeight)
        val listener = ValueAnimator.AnimatorUpdateListener { animation ->
            val layoutParams = contentLayout.layoutParams
            // On the last frame the height is set to heightValue itself, so an expanded panel ends
            // as WRAP_CONTENT and follows later content changes. For example, collapsing from 480
            // px runs 480→0 over 100 ms and finishes at 0.
            layoutParams.height =
                if (animation.animatedFraction == 1.0f) heightValue else animation.animatedValue as Int
            contentLayout.requestLayout()
        }
        animator.addUpdateListener(listener)

        // Despite its name, this is the target alpha: 0 when collapsing and 1 when expanding. With
        // a single value, ObjectAnimator starts from the view's current alpha.
        val maxHeight = if (heightValue == 0) 0.0f else 1.0f
        val alpha = ObjectAnimator.ofFloat(contentLayout, View.ALPHA, maxHeight)
        // The set's duration and interpolator apply to both the height and alpha animators, so the
        // two stay in step.
        animatorSet.playTogether(animator, alpha)
        animatorSet.start()
    }

    /**
     * When schools is null, the method returns before touching anything, so the previous pages,
     * listing and subscription stay as they were.
     */
    override fun updateView(context: Context, listingInfo: ListingInfo, payloads: MutableList<Any>) {
        val schools = listingInfo.schools ?: return
        listing = listingInfo.listing

        // dispose the previous disposable if it exists
        pageSelectedDisposable?.dispose()

        // build the pages, skipping age groups with no schools
        val pages = schoolTypes
            .map { schType ->
                schType to schools.filter { it.ageGroups.contains(schType) }
                    .filter {
                        // Keeps schools with no zones, and schools where at least one zone
                        // contains the property. A school whose zones all exclude the property is
                        // dropped.
                        it.zones.isEmpty() || it.zones.any { zn -> zn.inZone }
                    }
                    .sortedBy { it.distanceFromProperty }
            }
            .filter { (_, schools) -> schools.isNotEmpty() }
            .toMap()

        // Removes every page-change listener, including any from an earlier bind that still
        // captures the old pages; setupWithViewPager then adds the tab layout's own listener
        // again.
        containerView.viewPager.clearOnPageChangeListeners()
        containerView.viewPager.adapter = CustomPagerAdapter(context, analytics, listingInfo.listing, pages)
        containerView.tabLayout.setupWithViewPager(containerView.viewPager)
        containerView.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Moves the tab indicator along with the swipe offset, not only once a page
                // settles.
                containerView.tabLayout.setScrollPosition(position, positionOffset, true)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Timber.d("onPageSelected: %d", position)
                // Positions index the map keys in schoolTypes order, with empty groups removed.
                // For example, if a listing has no intermediate schools, position 1 is PRIMARY.
                val schoolType = pages.keys.toList()[position].name
                // Saves the enum name, so later bindings can reopen the same age group.
                appPreferences.setPreferredSchoolType(schoolType)
                containerView.viewPager.requestLayout()
                containerView.viewPager.invalidate()
            }
        })

        // Falls back to the first tab when no preference is saved or the saved group has no
        // schools here (indexFirst gives -1).
        val schoolType = appPreferences.getPreferredSchoolType()
        val index = pages.keys.indexOfFirst { it.name == schoolType }
        if (index > -1) {
            containerView.viewPager.setCurrentItem(index)
        } else {
            containerView.viewPager.setCurrentItem(0)
        }

        // Subscribed after setCurrentItem, and skipInitialValue drops the position emitted on
        // subscribe, so restoring the tab is never tracked as a tab change.
        pageSelectedDisposable = RxViewPager.pageSelections(containerView.viewPager)
            .skipInitialValue()
            .subscribe { pos ->
                val schoolType = pages.keys.toList()[pos].name
                analytics.track(Event.SchoolZones.TabChanged(schoolType, listing?.listingId))
            }
    }

    /**
     * Defines the tab order. It is initialized after the init block, which is fine because only
     * updateView reads it.
     */
    private val schoolTypes = listOf(
        SchoolAgeGroup.SECONDARY,
        SchoolAgeGroup.INTERMEDIATE,
        SchoolAgeGroup.PRIMARY,
        SchoolAgeGroup.EARLY_CHILDHOOD
    )

    /**
     * Gives one page per map entry, with positions following the map's iteration order. Each
     * page's view object is its own key.
     */
    class CustomPagerAdapter(
        private val context: Context,
        private val analytics: Analytics,
        private val listing: Listing,
        private val pages: Map<SchoolAgeGroup, List<School>>
    ) : PagerAdapter() {

        override fun instantiateItem(parent: ViewGroup, position: Int): Any {
            val inflater = context.layoutInflater()
            val layout = inflater.inflate(R.layout.schools_container, parent, false) as ViewGroup
            layout.tag = position

            // Every row on a page is inflated when the page is instantiated.
            val currentKeys = pages.entries.toList()[position]
            currentKeys.value.forEach { school: School ->
                val row = SchoolViewHolder(layout.context, layout, analytics, listing)
                row.updateView(school)
                layout.addView(row.itemView)
            }

            // Returning the layout itself is what makes the identity check in isViewFromObject
            // match.
            parent.addView(layout)
            return layout
        }

        override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
            collection.removeView(view as View)
        }

        override fun getCount(): Int {
            return pages.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun getPageTitle(position: Int): CharSequence {
            val currentKeys = pages.entries.toList()[position]
            // Only the four groups in schoolTypes can reach this map, so the throwing branch is
            // not hit by pages built in updateView.
            val resourceId = when (currentKeys.key) {
                SchoolAgeGroup.SECONDARY -> R.string.school_type_secondary
                SchoolAgeGroup.INTERMEDIATE -> R.string.school_type_intermediate
                SchoolAgeGroup.PRIMARY -> R.string.school_type_primary
                SchoolAgeGroup.EARLY_CHILDHOOD -> R.string.school_type_early_childhood
                else -> throw IllegalArgumentException("Unknown school type")
            }
            return context.getString(resourceId)
        }
    }

    /**
     * A plain holder, not a recycler one: it inflates the row unattached, and the caller adds
     * itemView to the page.
     */
    class SchoolViewHolder(
        private val context: Context,
        parent: ViewGroup,
        private val analytics: Analytics,
        private val listing: Listing?
    ) : LayoutContainer {

        val itemView: View = LayoutInflater.from(context).inflate(R.layout.school_row, parent, false)
        override val containerView = itemView

        fun updateView(school: School) {
            // Title-cases each space-separated word, so "ST MARY'S SCHOOL" becomes "St Mary's
            // School".
            val capName = school.name.split(" ")
                .map { it.lowercase().replaceFirstChar { first -> first.titlecase() } }
                .joinToString(" ")
            containerView.nameTextView.text = capName
            containerView.addressTextView.text = school.streetAddress

            // Under 1000 the value is truncated to whole metres (850.6 gives "850 m"); otherwise
            // it is shown in kilometres to one decimal place (2345 gives "2.3 km"), formatted in
            // the default locale. A zero or negative distance leaves the text as it is in the
            // layout.
            if (school.distanceFromProperty > 0.0f) {
                val distanceFormatted = if (school.distanceFromProperty < 1000f) {
                    String.format("%d m", school.distanceFromProperty.toInt())
                } else {
                    String.format("%.1f km", school.distanceFromProperty / 1000)
                }
                containerView.distanceTextView.text = distanceFormatted
            }

            // When the roll is positive, it is combined with the institution type in one formatted
            // string.
            if (school.schoolRoll > 0) {
                containerView.roleTextView.text =
                    context.getString(R.string.school_role, school.schoolRoll, school.institutionType)
            } else {
                // no roll to show, only the institution type
                containerView.roleTextView.text = school.institutionType
            }
            containerView.decileTextView.let {
                // The text is always set, but it is hidden when the decile is 0 or less.
                it.text = context.getString(R.string.school_decile, school.decile)
                it.visibility = if (school.decile > 0) View.VISIBLE else View.GONE
            }

            containerView.zoneTagTextView.let {
                // Because of the page filter, every row shown is either in zone or has no zones,
                // so "unzoned" here means the school has no zones.
                if (school.zones.any { zn -> zn.inZone }) {
                    it.setText(R.string.in_zone)
                    it.setBackgroundResource(R.drawable.zone_tag_zoned)
                } else {
                    it.setText(R.string.unzoned)
                    it.setBackgroundResource(R.drawable.zone_tag_unzoned)
                }
            }
        }
    }
}

// The section's and the rows' views, looked up by id.
private val View.contentLayout: LinearLayout
    get() = findViewById(R.id.contentLayout)
/**
 * containerView is asserted non-null; SchoolsSection always sets it to itemView.
 */
private val LayoutContainer.contentLayout: LinearLayout
    get() = containerView!!.contentLayout
private val View.moreLessView: MoreLessView
    get() = findViewById(R.id.moreLessView)
private val View.viewPager: AutoSizingViewPager
    get() = findViewById(R.id.viewPager)
private val View.tabLayout: TabLayout
    get() = findViewById(R.id.tabLayout)
private val View.nameTextView: TextView
    get() = findViewById(R.id.nameTextView)
private val View.addressTextView: TextView
    get() = findViewById(R.id.addressTextView)
private val View.distanceTextView: TextView
    get() = findViewById(R.id.distanceTextView)
private val View.roleTextView: TextView
    get() = findViewById(R.id.roleTextView)
private val View.decileTextView: TextView
    get() = findViewById(R.id.decileTextView)
private val View.zoneTagTextView: TextView
    get() = findViewById(R.id.zoneTagTextView)
