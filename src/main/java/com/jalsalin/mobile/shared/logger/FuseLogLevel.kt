/*
 * Severity levels, ordered so that <= comparisons can filter messages.
 */
package com.jalsalin.mobile.shared.logger

public enum class FuseLogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARNING,
    ERROR
}
