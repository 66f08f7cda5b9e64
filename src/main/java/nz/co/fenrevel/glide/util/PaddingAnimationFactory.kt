/*
 * A Glide TransitionFactory that delegates creation to another factory and wraps each transition
 * it returns in a PaddingAnimation, so an existing transition gains ratio padding. The data source
 * and first-resource flag pass through untouched, so the wrapped factory still decides how to
 * animate.
 */
package nz.co.fenrevel.glide.util

import android.graphics.drawable.Drawable

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.transition.TransitionFactory
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PaddingAnimationFactory<T : Drawable>(private val realFactory: TransitionFactory<T>) : TransitionFactory<T> {
    override fun build(dataSource: DataSource, isFirstResource: Boolean): Transition<T> {
        val realAnimation = realFactory.build(dataSource, isFirstResource)
        return PaddingAnimation(realAnimation)
    }
}
