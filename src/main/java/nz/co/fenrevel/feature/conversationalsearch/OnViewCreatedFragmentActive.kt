/*
 * Calls the fragment's view model onFragmentActive from a suspending inline extension.
 */
package nz.co.fenrevel.feature.conversationalsearch

internal suspend inline fun ConversationalSearchFragment.onViewCreatedFragmentActive() {
    viewModel.onFragmentActive()
}
