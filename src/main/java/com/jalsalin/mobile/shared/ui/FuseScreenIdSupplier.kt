/*
 * A single method; its return type allows a null id.
 */
package com.jalsalin.mobile.shared.ui

/**
 * Supplies the id of the screen being shown; preloaded ad view instances are kept per screen id.
 */
interface FuseScreenIdSupplier {
    fun getScreenId(): String?
}
