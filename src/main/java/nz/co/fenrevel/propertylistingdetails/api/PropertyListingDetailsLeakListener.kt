package nz.co.fenrevel.propertylistingdetails.api

/**
 * Implemented by the host so this module can report objects for leak watching without its own leak
 * tooling.
 */
interface PropertyListingDetailsLeakListener {

    /**
     * Provides a callback to our host application when an object is ready to be watched for memory
     * allocations leaks.
     *
     * @param ref Reference to some object.
     * @param description Description of what is being watched.
     */
    fun watchRef(ref: Any?, description: String)

}
