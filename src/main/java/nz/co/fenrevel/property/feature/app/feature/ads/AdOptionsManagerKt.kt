/*
 * Holds the one-day interval that limits how often stored data-sharing preferences are refetched.
 */
@file:JvmName("AdOptionsManagerKt")

package nz.co.fenrevel.property.feature.app.feature.ads

import java.util.concurrent.TimeUnit

internal val AD_DATA_SHARING_PREFERENCE_REFRESH_INTERVAL = TimeUnit.DAYS.toMillis(1)
