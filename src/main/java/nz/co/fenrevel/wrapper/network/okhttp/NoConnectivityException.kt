package nz.co.fenrevel.wrapper.network.okhttp

import java.io.IOException

/**
 * Thrown by the wrapper's client when a request is made while the device has no internet
 * connection, so callers can tell "offline" apart from other failures.
 */
class NoConnectivityException : IOException("No internet connection")
