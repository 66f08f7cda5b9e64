package nz.co.fenrevel.property.feature.listingdetails.di

import android.content.Context

import nz.co.fenrevel.property.feature.base.BasePropertyApplication
import nz.co.fenrevel.property.feature.listingdetails.activity.ListingDetailsActivity

/**
 * Outside that activity a fresh subcomponent is built from the application each time.
 */
class ListingDetailsComponentHelper {

    companion object {

        /**
         * Creates a new [ListingDetailsComponent] from the application component.
         */
        @JvmStatic
        fun create(): ListingDetailsComponent =
            BasePropertyApplication.getInstance().createSubComponent(ListingDetailsComponent::class.java)

        /**
         * Finds the [ListingDetailsComponent] in the Activity context and return it.
         * If a [ListingDetailsComponent] is not found a new one will be created and then returned.
         */
        @JvmStatic
        fun find(context: Context): ListingDetailsComponent =
            if (context is ListingDetailsActivity)
                /**
                 * Inside the listing details screen the activity's own component is reused so
                 * dependencies are shared; this throws if that activity has no component yet or it
                 * is another type.
                 */
                context.getComponent()!! as ListingDetailsComponent
            else
                create()
    }
}
