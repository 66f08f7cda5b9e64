package nz.co.fenrevel.beta

/**
 * Build qualifiers treated as alpha. The array is private to this file.
 */
private val ALPHA_QUALIFIERS = arrayOf("NIGHTLY", "RC")
