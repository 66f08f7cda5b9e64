/*
 * Hosts a GamAdView ad inside a FrameLayout that is driven by a shared FuseAdViewModel.
 * Construction reads the zone code and progress flag, adds a hidden progress bar and initialises
 * FuseSDK from the application if needed. Only then is the view model built. If the SDK is still
 * not initialised, the view model stays null and the view stays inert. View model state changes
 * swap the shown ad and the progress bar. Height changes resize the layout on the main thread. A
 * long press, timed in dispatchTouchEvent, enables and opens the zone inspector dialog.
 */
package com.jalsalin.fuseappsdk.ads

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.core.view.setPadding
import com.google.android.gms.ads.MobileAds
import com.google.android.material.snackbar.Snackbar
import com.jalsalin.fuseappsdk.FuseSDK
import com.jalsalin.fuseappsdk.R
import com.jalsalin.fuseappsdk.ads.platform.AndroidAdViewDimensionsSupplier
import com.jalsalin.fuseappsdk.ads.platform.AndroidFuseAdViewInstanceFactory
import com.jalsalin.fuseappsdk.ads.platform.AndroidGamSizeTransformerSupplier
import com.jalsalin.fuseappsdk.ads.platform.AndroidViewDidAppearSupplier
import com.jalsalin.fuseappsdk.ads.platform.AndroidWindowDimensionsSupplier
import com.jalsalin.fuseappsdk.utils.FuseLoggingUtil
import com.jalsalin.fuseappsdk.utils.dpToPx
import com.jalsalin.fuseappsdk.utils.getApplication
import com.jalsalin.fuseappsdk.utils.removeSelf
import com.jalsalin.mobile.shared.config.ConfigFuseZoneSupplier
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.ui.FuseAdRequestState
import com.jalsalin.mobile.shared.ui.FuseAdViewInstanceListener
import com.jalsalin.mobile.shared.ui.FuseAdViewLogEventPrinter
import com.jalsalin.mobile.shared.ui.FuseBaseAdViewInstance
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewDimension
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInspector
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInstanceHeightListener
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewModel
import com.jalsalin.mobile.shared.ui.platform.GamRequestParams

/**
 * This view can be used to display ads in your app. It must be instantiated with a
 * zone code:
 * ```xml
 * <com.jalsalin.fuseappsdk.ads.FuseAdView
 *     android:id="@+id/ad"
 *     app:ad_zone_code=""
 *     android:layout_width="match_parent"
 *     android:layout_height="wrap_content"
 *     android:visibility="gone" />
 * ```
 */
class FuseAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,

    /**
     * Overrides the `app:ad_zone_code` attribute
     */
    zoneCode: String? = null,
    /**
     * Overrides the `app:show_progress` attribute
     */
    showProgressOverride: Boolean? = null,
    /**
     * Optional [FuseAdView] parameters
     */
    params: FuseAdViewParams? = null,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Null when FuseSDK could not be initialised. Each later use goes through a safe call, so the
     * view then only logs warnings.
     */
    private val viewModel: FuseAdViewModel<GamAdView>?
    private val logPrinter = object : FuseAdViewLogEventPrinter {
        // The message builder is passed on unevaluated when a view model exists. It is evaluated
        // here only on the FuseLoggingUtil fallback.
        override fun logEvent(level: FuseLogLevel, msgBuilder: () -> String) {
            viewModel?.logEvent(level, msgBuilder) ?: run {
                FuseLoggingUtil.log(level, msgBuilder())
            }
        }
    }

    /**
     * Registered in init only when the view model exists. It forwards every request state to
     * processStateChanged.
     */
    private val viewModelListener = object : FuseAdViewInstanceListener<GamAdView>() {
        override fun onStateChanged(state: FuseAdRequestState<GamAdView>) {
            processStateChanged(state)
        }
    }

    /**
     * Registered alongside the state listener, so height callbacks reach updateHeight only when a
     * view model was created.
     */
    private val viewModelHeightListener = object : FuseAdViewInstanceHeightListener {
        override fun onAdHeightChanged(height: FuseAdViewDimension) {
            updateHeight(height)
        }
    }

    private val adInspector: FuseAdViewInspector = object : FuseAdViewInspector() {

        // Tapping a list item only dismisses the dialog. The neutral button copies all items
        // joined by newlines. A debug menu button appears only when the prebid params carry an ad
        // unit id. onDismiss runs however the dialog closes.
        override fun doShow(
            prebidParams: GamRequestParams?,
            title: String,
            items: List<String>,
            onDismiss: () -> Unit,
        ) {
            AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(items.toTypedArray()) { dialog, which -> dialog.dismiss() }
                .setNeutralButton("Copy to clipboard") { dialog, which ->
                    val clipData = ClipData.newPlainText("", items.joinToString("\n"))
                    // The safe cast means a missing or unexpected clipboard service silently skips
                    // the copy, yet the snackbar is still shown.
                    context.getSystemService(Context.CLIPBOARD_SERVICE)
                        ?.let { it as? ClipboardManager }
                        ?.setPrimaryClip(clipData)
                    Snackbar.make(
                        /* view = */ this@FuseAdView,
                        /* text = */ "Copied to clipboard",
                        /* duration = */ Snackbar.LENGTH_SHORT
                    ).show()
                }
                .apply {
                    prebidParams?.adUnitId?.let {
                        setPositiveButton("Debug menu") { dialog, which ->
                            MobileAds.openDebugMenu(context, it)
                        }
                    }
                }
                .setOnDismissListener { onDismiss() }
                .show()
        }
    }

    /**
     * The zone code for this ad
     */
    val code: String

    private val showProgress: Boolean
    private val progressBar: ProgressBar
    /**
     * The instance whose ad is currently shown. hideAdView destroys it before a new one replaces
     * it.
     */
    private var adViewInstance: FuseBaseAdViewInstance<*>? = null

    init {
        val a: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.FuseAdView,
            0, 0
        )
        // Constructor overrides win over XML attributes. A missing zone code becomes an empty
        // string, and show_progress defaults to false. The finally block recycles the typed array
        // even when reading throws.
        try {
            code = zoneCode ?: a.getString(R.styleable.FuseAdView_ad_zone_code) ?: ""
            showProgress = showProgressOverride
                ?: a.getBoolean(R.styleable.FuseAdView_show_progress, false)
        } finally {
            a.recycle()
        }
        // Starts at full width with wrap_content height. setHeight later changes only the height.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // The bar is centred and padded by 16 dp. It starts INVISIBLE rather than GONE, so it is
        // still measured. setHeight uses those measurements for the minimum height while wrapping
        // content.
        progressBar = ProgressBar(context, null, android.R.attr.progressBarStyle).apply {
            setPadding(16.dpToPx())
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
            visibility = View.INVISIBLE
            isIndeterminate = true
        }
        addView(progressBar)

        // Initialises the SDK lazily when the host app has not. The second check covers the case
        // where no application was found or init left the SDK uninitialised.
        if (!FuseSDK.isInitialised) {
            context.getApplication()?.let { FuseSDK.init(it) }
        }
        if (!FuseSDK.isInitialised) {
            viewModel = null
            FuseLoggingUtil.w("FuseSDK is not initialised. Cannot create FuseFullScreenAdView (zone code [$zoneCode])")
        } else {
            val applicationContext = context.applicationContext
            // The zone supplier and the GAM size transformer supplier are also registered through
            // FuseSDK.addListener before being handed to the view model.
            viewModel = FuseAdViewModel(
                /* adViewDimensionsSupplier = */ AndroidAdViewDimensionsSupplier(
                    view = this,
                    printer = logPrinter,
                ),
                /* windowDimensionsSupplier = */ AndroidWindowDimensionsSupplier(
                    applicationContext
                ),
                /* fuseZoneSupplier = */ ConfigFuseZoneSupplier(code)
                    .also { FuseSDK.addListener(it) },
                /* fuseSDK = */ FuseSDK,
                /* gamSizeTransformerSupplier = */ AndroidGamSizeTransformerSupplier(context)
                    .also { FuseSDK.addListener(it) },
                /* viewDidAppearSupplier = */ AndroidViewDidAppearSupplier(this),
                /* adManager = */ FuseSDK.requestManager,
                /* adViewInstanceFactory = */ AndroidFuseAdViewInstanceFactory(context),
                /* adViewInstanceSupplier = */ FuseSDK.instanceSupplier,
                /* adInspector = */ adInspector,
                /* telemetry = */ FuseSDK.telemetry,
                /* params = */ params?.toInternal(),
            ).apply {
                // Listeners are attached after construction. From here on, state and height
                // updates drive processStateChanged and updateHeight.
                addListener(viewModelListener)
                addHeightListener(viewModelHeightListener)
            }
            logPrinter.logEvent { "Created fuse ad view" }
        }

        // long-pressing activates the Zone Inspector
        isClickable = true
    }

    // ------------------------------------------------------------------------------
    // Zone inspector logic
    // ------------------------------------------------------------------------------

    private val onLongPress = Runnable {
        // The first long press turns the inspector on for the whole SDK. That also shortens later
        // long-press delays in dispatchTouchEvent from 10000 ms to 2000 ms.
        if (!FuseSDK.isZoneInspectorEnabled) {
            FuseSDK.isZoneInspectorEnabled = true
            FuseLoggingUtil.d("Zone inspector was enabled")
        }
        viewModel?.showAdInspector() ?: run {
            FuseLoggingUtil.w("Cannot show ad inspector as FuseSDK was not initialised")
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // ACTION_DOWN schedules onLongPress. Lifting, cancelling or leaving the visible
                // area before the delay ends removes it. Every event still reaches the superclass,
                // so children receive their touches.
                handler.postDelayed(
                    onLongPress,
                    if (FuseSDK.isZoneInspectorEnabled) 2000 else 10000
                )
            }
            MotionEvent.ACTION_UP -> {
                handler.removeCallbacks(onLongPress)
            }
            MotionEvent.ACTION_MOVE -> {
                val r = Rect()
                // Cancels the pending long press when the view has no visible part, or when the
                // finger leaves it. For example, a move at x=500 with a visible rect ending at 400
                // cancels it.
                if (!getLocalVisibleRect(r) || !r.contains(ev.x.toInt(), ev.y.toInt())) {
                    handler.removeCallbacks(onLongPress)
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                handler.removeCallbacks(onLongPress)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    // ------------------------------------------------------------------------------
    // Show / hide views
    // ------------------------------------------------------------------------------

    private fun showProgressBar() {
        // The bar appears only when progress display was enabled, whereas hiding is unconditional.
        if (showProgress) {
            progressBar.visibility = View.VISIBLE
        }
    }

    private fun hideProgressBar() {
        progressBar.visibility = View.INVISIBLE
    }

    private fun setHeight(newHeight: Int) {
        // Returns early when the height already matches, avoiding a redundant post and layout
        // pass.
        if (newHeight == layoutParams?.height) {
            return
        }
        // Posting to the main looper lets height updates arrive from any thread. The change is
        // applied on a later loop iteration.
        Handler(Looper.getMainLooper()).post {
            // keep room for the progress bar while the height is wrap_content
            minimumHeight = if (newHeight == LayoutParams.WRAP_CONTENT) {
                progressBar.height + progressBar.paddingTop + progressBar.paddingBottom
            } else {
                // For fixed heights, the minimum is cleared so it cannot hold the view above the
                // requested height.
                0
            }
            (layoutParams as ViewGroup.LayoutParams).also {
                it.height = newHeight
                // Reassigning layoutParams, rather than only mutating height, triggers a new
                // layout so the height takes effect.
                layoutParams = it
            }
        }
    }

    private fun updateHeight(height: FuseAdViewDimension) {
        // Fixed heights are in dp and converted to pixels, so 50 dp becomes 150 px at density 3. A
        // fixed value of zero is ignored and the current height is kept.
        when (height) {
            is FuseAdViewDimension.Unrestricted -> setHeight(LayoutParams.WRAP_CONTENT)
            is FuseAdViewDimension.Fixed -> {
                if (height.value != 0u) {
                    setHeight(height.value.toInt().dpToPx())
                }
            }
        }
    }

    /**
     * Destroys any current instance first. The new view is detached from a previous parent because
     * addView throws when a child already has one.
     */
    private fun showAdView(instance: FuseBaseAdViewInstance<*>, view: GamAdView) {
        hideAdView()
        adViewInstance = instance
        if (view.parent != null) {
            adViewInstance?.logEvent(FuseLogLevel.WARNING) { "View [$view] already has parent [${view.parent}]" }
            view.removeSelf()
        }
        view.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
        }
        addView(view)
        // onDisplay is called only after the view has been added to this layout.
        instance.onDisplay()
    }

    private fun hideAdView() {
        // Clearing the reference makes a repeated call a no-op.
        adViewInstance?.onDestroy()
        adViewInstance = null
    }

    private fun processStateChanged(state: FuseAdRequestState<GamAdView>) {
        // Loading hides the previous ad while the progress bar shows. Error clears both. NotLoaded
        // only hides the progress bar and leaves any shown ad in place.
        when (state) {
            is FuseAdRequestState.Error -> {
                hideProgressBar()
                hideAdView()
            }
            is FuseAdRequestState.Loading -> {
                showProgressBar()
                hideAdView()
            }
            is FuseAdRequestState.Loaded -> {
                hideProgressBar()
                showAdView(state.adViewInstance, state.ad)
            }
            is FuseAdRequestState.NotLoaded -> hideProgressBar()
        }
    }

    companion object
}
