package nz.co.fenrevel.wrapper.model.salaryinsights

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Salary guide trends of a category; no caller reads a field of it yet.
 */
@Instrumented
class SalaryGuideTrends
