package nz.co.fenrevel.recentsearch.api

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface RecentSearchManager
