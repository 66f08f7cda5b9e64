/*
 * Implements AccountNavigator without adding any members.
 */
package nz.co.fenrevel.feature.account

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.account.api.AccountNavigator

@Instrumented
class FenreVelAccountNavigator : AccountNavigator
