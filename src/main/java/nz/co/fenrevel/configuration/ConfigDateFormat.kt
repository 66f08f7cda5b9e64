package nz.co.fenrevel.configuration

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The text form of Date config values, local overrides and remote values alike.
 */
val configDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
