/*
 * Describes the component that injects MemberFeedbackFragment, with a Builder that creates it.
 */
package nz.co.fenrevel.memberfeedback.di

import nz.co.fenrevel.memberfeedback.MemberFeedbackFragment

interface MemberFeedbackComponent {

    interface Builder {
        fun build(): MemberFeedbackComponent
    }

    fun inject(fragment: MemberFeedbackFragment)
}
