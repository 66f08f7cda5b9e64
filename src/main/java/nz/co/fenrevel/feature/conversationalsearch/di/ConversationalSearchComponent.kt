/*
 * Gives the assistant's two fragments their dependencies. Any Context works:
 * getConversationalSearchComponent goes to the application and asks it to create this
 * subcomponent, whose inject overloads take the chat fragment or its bottom-sheet variant.
 */
package nz.co.fenrevel.feature.conversationalsearch.di

import android.content.Context
import nz.co.fenrevel.common.dagger.application.DaggerApplication
import nz.co.fenrevel.feature.conversationalsearch.ConversationalSearchBottomSheetFragment
import nz.co.fenrevel.feature.conversationalsearch.ConversationalSearchFragment

/**
 * Subcomponent that injects the assistant's screens.
 */
interface ConversationalSearchComponent {
    interface Builder {
        fun build(): ConversationalSearchComponent
    }

    fun inject(fragment: ConversationalSearchFragment)

    fun inject(fragment: ConversationalSearchBottomSheetFragment)
}

/**
 * Builds the subcomponent from the application, which must be a DaggerApplication.
 */
fun getConversationalSearchComponent(context: Context): ConversationalSearchComponent {
    // The application context is used, so an Activity or Fragment context still reaches the shared
    // application.
    val application = context.applicationContext
    // Smart-casts application for the next line. Any other Application type fails here with
    // IllegalArgumentException naming the component.
    require(application is DaggerApplication) { "Could not get ${ConversationalSearchComponent::class.java.name}" }
    return application.createSubComponent(ConversationalSearchComponent::class.java)
}
