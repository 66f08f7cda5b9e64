/*
 * Describes the device screen, platform and library versions that telemetry events report.
 */
package com.jalsalin.mobile.shared

interface DeviceInfo {
    val platform: String

    val platformVersion: String

    val sdkVersion: String

    val gamVersion: String

    val prebidVersion: String

    val screenWidth: Int

    val screenHeight: Int
}
