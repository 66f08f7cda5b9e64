/*
 * Supplies media viewer dependencies: an Instavid360Analytics that does nothing, a
 * ComposeViewFactory for the gallery appraisal call-to-action, and the leak listener. The factory
 * captures RemoteConfig, Analytics, the web view, the session manager and the login navigator when
 * it is provided. On each createComposeView call, it combines them with that call's activity and
 * data to build two callback objects. It then passes both callback objects to the view builder.
 */
package nz.co.fenrevel.property.feature.app.di.module

import android.app.Activity
import androidx.compose.ui.platform.AbstractComposeView
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import dagger.Module
import dagger.Provides
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.fullscreenphoto.analytics.Instavid360Analytics
import nz.co.fenrevel.common.mediaviewer.fragment.MediaViewerLeakListener
import nz.co.fenrevel.common.mediaviewer.fragment.compose.ComposableViewData
import nz.co.fenrevel.common.mediaviewer.fragment.compose.ComposeViewFactory
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.property.feature.app.feature.PropertyLeakListener
import nz.co.fenrevel.property.feature.app.feature.listing.photogalleryappraisal.PropertyCallAgentsBottomSheetClickEvents
import nz.co.fenrevel.property.feature.app.feature.listing.photogalleryappraisal.PropertyGalleryAppraisalCtaCallbacks
import nz.co.fenrevel.propertylistingdetails.galleryappraisal.model.GalleryAppraisalCTAUiData
import nz.co.fenrevel.propertylistingdetails.galleryappraisal.ui.GalleryAppraisalCTAComposeView
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.webview.api.TMWebView

@Module
object PhotoGalleryModule {

    @Provides
    fun provideInstavid360Analytics(): Instavid360Analytics = Instavid360Analytics {
        // no action
    }

    @Provides
    fun provideGalleryAppraisalCTAComposeViewFactory(
        remoteConfig: RemoteConfig,
        analytics: Analytics,
        webView: TMWebView,
        sessionManager: SessionManager,
        loginNavigator: LoginNavigator
    ): ComposeViewFactory<ComposableViewData> =
        object : ComposeViewFactory<ComposableViewData> {
            override fun createComposeView(
                data: ComposableViewData,
                activity: Activity?
            ): AbstractComposeView? {
                // Without an activity, no view or callbacks are built and the factory returns
                // null.
                val activity = activity ?: return null
                // An unchecked `as` cast, so any other ComposableViewData type throws
                // ClassCastException here. Callers must pass only GalleryAppraisalCTAUiData.
                val galleryCtaData = data as GalleryAppraisalCTAUiData
                val ctaCallbacks = PropertyGalleryAppraisalCtaCallbacks(
                    activity,
                    galleryCtaData,
                    analytics,
                    webView,
                    remoteConfig,
                    sessionManager,
                    loginNavigator
                )
                val callAgentCallbacks = PropertyCallAgentsBottomSheetClickEvents(
                    activity,
                    galleryCtaData
                )
                return GalleryAppraisalCTAComposeView.createGalleryAppraisalCTAComposeView(
                    activity,
                    galleryCtaData,
                    ctaCallbacks,
                    callAgentCallbacks
                )
            }
        }
    @Provides
    fun provide(): MediaViewerLeakListener {
        return PropertyLeakListener()
    }
}
