package nz.co.fenrevel.wrapper.model.response

/**
 * A search response that search info can be read from.
 */
interface BaseSearchResponse
