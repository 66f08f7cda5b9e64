/*
 * Defines a fixed set of enquiry topics, each paired with an integer code, and turns camel-case
 * topic names into those constants. Callers parse a name with fromString and read its code with
 * getIntValue.
 */
package nz.co.fenrevel.wrapper.util;

public enum EnquiryTopic {

    APP_FEEDBACK(0),
    ACCOUNT_INFO(1),
    PAYMENTS_AND_REFUNDS(2),
    TRADE_DISPUTES(3),
    BUYING(4),
    SELLING(5),
    POLICIES(6),
    MESSAGE_BOARD(7),
    FINANCIAL_DISPUTES(8),
    INAPPROPRIATE_BEHAVIOUR(9),
    SUSPICIOUS_BEHAVIOUR(10),
    CORPORATE_ENQUIRIES(11);

    /**
     * Codes run from 0 to 11 in declaration order, so each currently equals the constant's
     * ordinal, but they are stored separately.
     */
    private final Integer value;

    EnquiryTopic(Integer value) {
        this.value = value;
    }

    /**
     * Matching is exact and case-sensitive, and the input is not trimmed before matching. For
     * example, " Buying" passes the blank check but matches no name and throws RuntimeException.
     * Null or blank input throws IllegalStateException instead.
     */
    public static EnquiryTopic fromString(String topic) {
        if (topic == null || topic.trim().isEmpty()) {
            throw new IllegalStateException("'topic' cannot be null nor empty.");
        }

        if (topic.equals("AppFeedback")) {
            return APP_FEEDBACK;
        } else if (topic.equals("AccountInfo")) {
            return ACCOUNT_INFO;
        } else if (topic.equals("PaymentsAndRefunds")) {
            return PAYMENTS_AND_REFUNDS;
        } else if (topic.equals("TradeDisputes")) {
            return TRADE_DISPUTES;
        } else if (topic.equals("Buying")) {
            return BUYING;
        } else if (topic.equals("Selling")) {
            return SELLING;
        } else if (topic.equals("Policies")) {
            return POLICIES;
        } else if (topic.equals("MessageBoard")) {
            return MESSAGE_BOARD;
        } else if (topic.equals("FinancialDisputes")) {
            return FINANCIAL_DISPUTES;
        } else if (topic.equals("InappropriateBehaviour")) {
            return INAPPROPRIATE_BEHAVIOUR;
        } else if (topic.equals("SuspiciousBehaviour")) {
            return SUSPICIOUS_BEHAVIOUR;
        } else if (topic.equals("CorporateEnquiries")) {
            return CORPORATE_ENQUIRIES;
        } else {
            throw new RuntimeException("'" + topic + "' is not a valid topic.");
        }
    }

    public Integer getIntValue() {
        return value;
    }
}
