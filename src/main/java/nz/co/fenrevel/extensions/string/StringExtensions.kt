package nz.co.fenrevel.extensions.string

/**
 * Transforms blank strings to null while passing non-blank strings unchanged, so you always get a real string as a value
 * or null and don't have to handle blanks separately.
 */
fun String?.nullIfBlank(): String? {
    // Whitespace-only input such as "  " also becomes null, while "a " is returned untouched, with
    // no trimming.
    return if (this.isNullOrBlank()) null else this
}
