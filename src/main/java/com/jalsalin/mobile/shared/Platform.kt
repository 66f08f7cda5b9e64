/*
 * Exposes shared coroutine dispatchers: the IO pool as storeDispatcher and the Default pool as
 * applicationDispatcher.
 */
package com.jalsalin.mobile.shared

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

val storeDispatcher: CoroutineDispatcher = Dispatchers.IO

val applicationDispatcher: CoroutineDispatcher = Dispatchers.Default
