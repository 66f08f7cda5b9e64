package nz.co.fenrevel.viewedlistingmanager.di

/**
 * Component interface for dependency injection.
 */
interface ViewedListingManagerComponent {
    /**
     * Builder for the component.
     */
    interface Builder {
        /**
         * Build the component.
         */
        fun build(): ViewedListingManagerComponent
    }
}
