/*
 * Builds the request-email fragment's argument Bundle, storing the recommended email under the key
 * that the recommendedEmail extension reads back.
 */
package nz.co.fenrevel.forgotpassword.requestEmail

import android.os.Bundle

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public class ForgotPasswordRequestEmailFragmentArgumentsBuilder {

    private val arguments = Bundle()

    public fun setRecommendedEmail(
        value: String
    ): ForgotPasswordRequestEmailFragmentArgumentsBuilder = apply { 
       arguments.putString("recommendedEmail", value)
    }


    /**
     * Returns the same Bundle, not a copy, so later setter calls still change what was returned.
     */
    public fun buildArguments(): Bundle = arguments

    public fun buildFragment(): ForgotPasswordRequestEmailFragment = 
        ForgotPasswordRequestEmailFragment().apply {
            arguments = buildArguments()
        }
}
