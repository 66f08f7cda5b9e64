/*
 * An interface so callers can hand in other dispatchers; the default class returns the kotlinx
 * Dispatchers objects.
 */
package com.jalsalin.mobile.shared.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers the shared code launches on: main for listener callbacks, io for waiting work,
 * default for the config refresh loop. Tests hand in their own.
 */
interface CoroutineDispatchers {
    val main: CoroutineDispatcher
    val io: CoroutineDispatcher
    val default: CoroutineDispatcher
}

/**
 * Getters rather than stored fields, but each returns the same Dispatchers object every time.
 */
class DefaultCoroutineDispatchers : CoroutineDispatchers {
    override val main: CoroutineDispatcher get() = Dispatchers.Main
    override val io: CoroutineDispatcher get() = Dispatchers.IO
    override val default: CoroutineDispatcher get() = Dispatchers.Default
}
