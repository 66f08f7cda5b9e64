/*
 * Mutable holder for how a payment is funded: whether to use the balance, the type and id of a
 * fund source, the amount taken from it and a top-up amount. It is Parcelable, with writing and
 * reading both delegated to PaperParcelPingTransactionDetails.
 */
package nz.co.fenrevel.wrapper.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.FundSource;

@Instrumented
public class PingTransactionDetails implements Parcelable {
  private boolean useBalance;
  private FundSource.Type fundSourceType;
  /**
   * Primitive long, so an unset id reads as 0 rather than null.
   */
  private long fundSourceId;
  /**
   * Amounts are kept as strings, so nothing here parses or rounds them.
   */
  private String fundSourceAmount;
  private String topupAmount;

  public boolean isUseBalance() {
    return useBalance;
  }

  public void setUseBalance(boolean useBalance) {
    this.useBalance = useBalance;
  }

  public FundSource.Type getFundSourceType() {
    return fundSourceType;
  }

  public void setFundSourceType(FundSource.Type fundSourceType) {
    this.fundSourceType = fundSourceType;
  }

  public long getFundSourceId() {
    return fundSourceId;
  }

  public void setFundSourceId(long fundSourceId) {
    this.fundSourceId = fundSourceId;
  }

  public String getFundSourceAmount() {
    return fundSourceAmount;
  }

  public void setFundSourceAmount(String fundSourceAmount) {
    this.fundSourceAmount = fundSourceAmount;
  }

  public String getTopupAmount() {
    return topupAmount;
  }

  public void setTopupAmount(String topupAmount) {
    this.topupAmount = topupAmount;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    PaperParcelPingTransactionDetails.writeToParcel(this, dest, flags);
  }

  public static final Creator<PingTransactionDetails> CREATOR =
      PaperParcelPingTransactionDetails.CREATOR;
}
