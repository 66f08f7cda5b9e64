/*
 * Supplies the shared DeviceInfo values on Android. The GAM and OS versions are read on each
 * access, and the screen size comes from display metrics converted from pixels to dp.
 */
package com.jalsalin.fuseappsdk

import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import com.google.android.gms.ads.MobileAds
import com.jalsalin.fuseappsdk.utils.pxToDp
import com.jalsalin.mobile.shared.DeviceInfo

class AndroidDeviceInfo(
    private val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics,
) : DeviceInfo {
    override val gamVersion: String
        get() = MobileAds.getVersionString()
    override val platform: String
        get() = "Android"
    override val platformVersion: String
        get() = Build.VERSION.RELEASE
    override val prebidVersion: String
        get() = "2.2.3"
    /**
     * Both screen dimensions come from the metrics passed to the constructor, which default to the
     * system resources, and are converted to dp on every read.
     */
    override val screenHeight: Int
        get() = displayMetrics.heightPixels.pxToDp()
    override val screenWidth: Int
        get() = displayMetrics.widthPixels.pxToDp()
    override val sdkVersion: String
        get() = "1.6.1"
}
