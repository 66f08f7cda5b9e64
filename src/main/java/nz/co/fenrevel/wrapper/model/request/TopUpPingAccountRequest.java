/*
 * The amount is a non-null string, and the fund source is identified by both a numeric id and a
 * FundSource.Type.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.FundSource;

/**
 * Own PingAccount top up request
 */
@Instrumented
public class TopUpPingAccountRequest {

  @NonNull private String amount;
  private Long fundSourceId;
  private FundSource.Type fundSourceType;
}
