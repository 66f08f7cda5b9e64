/*
 * Groups a member's email preferences: several flag sets, each a FlagsEnum over one of the nested
 * enums, two notification choices, an email format and a boolean. The flag enums carry no explicit
 * values. NotificationOptions and EmailFormatOptions carry integer codes that Jackson reads
 * through fromInt and writes through getIntValue, so they round-trip as plain numbers. All fields
 * are package-private and have no accessors here.
 */
package nz.co.fenrevel.wrapper.model;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.util.FlagsEnum;

@Instrumented
public class EmailOptions {

    /**
     * All of the email options for each generic group are set into these
     */
    FlagsEnum<EmailMeOptions> emailMemberWhen;
    FlagsEnum<FenreVelUpdatesEmailOptions> fenreVelUpdates;
    FlagsEnum<FenreVelMotorsUpdatesEmailOptions> fenreVelMotorsUpdates;
    FlagsEnum<FenreVelPropertyUpdatesEmailOptions> fenreVelPropertyUpdates;
    FlagsEnum<FenreVelJobsUpdatesEmailOptions> fenreVelJobsUpdates;
    FlagsEnum<PromoEmailOptions> promotional;
    
    FlagsEnum<NewsletterOptions> newsletter;
    FlagsEnum<WatchlistReminderOptions> watchlistReminder;

    /**
     * Both fields use the same integer-coded enum, so they share its codes and its UNKNOWN
     * fallback.
     */
    NotificationOptions relist;
    NotificationOptions fixedPriceOffer;

    /** Toggles the member's email format: plain text or HTML emails. */
    EmailFormatOptions emailFormat;

    boolean isAppliedToExisting;

    @Instrumented
    static public enum WatchlistReminderOptions {
        ONE_HOUR_BEFORE,
        TWELVE_HOURS_BEFORE,
        TWENTY_FOUR_HOURS_BEFORE;
    }

    @Instrumented
    static public enum NewsletterOptions {
        MONTHLY,
        MOTORS,
        PROPERTY,
        JOBS;
    }

    /**
     * These constants have no explicit codes, so only their declaration order gives them a number.
     * Removing or reordering entries, the DEPRECATED placeholders included, changes the ordinal()
     * of every later constant.
     */
    @Instrumented
    static public enum PromoEmailOptions {
        DEPRECATED1,
        DEPRECATED2,
        DEPRECATED3,
        DEPRECATED4,
        FIND_SOMEONE,
        TRAVELBUG,
        HOLIDAY_HOUSES,
        LIFE_DIRECT,
        HARMONEY,
        TRADE_ME_INSURANCE,
    }
    
    @Instrumented
    static public enum FenreVelUpdatesEmailOptions {
        COMPS_AND_PROMOS,
        DEALS_AND_OFFERS,
        PERSONALISED_RECOMMENDATIONS,
        SURVEYS,
        TIPS_AND_UPDATES,
        SERVICES,
    }

    @Instrumented
    static public enum FenreVelPropertyUpdatesEmailOptions {
        COMPS_AND_PROMOS,
        DEALS_AND_OFFERS,
        PERSONALISED_RECOMMENDATIONS,
        SURVEYS,
        TIPS_AND_UPDATES,
        PROPERTY_AGENT_UPDATES,
    }

    @Instrumented
    static public enum FenreVelJobsUpdatesEmailOptions {
        COMPS_AND_PROMOS,
        DEALS_AND_OFFERS,
        PERSONALISED_RECOMMENDATIONS,
        SURVEYS,
        TIPS_AND_UPDATES,
    }
    
    @Instrumented
    static public enum FenreVelMotorsUpdatesEmailOptions {
        COMPS_AND_PROMOS,
        DEALS_AND_OFFERS,
        PERSONALISED_RECOMMENDATIONS,
        SURVEYS,
        TIPS_AND_UPDATES,
        WATCHLIST_OFFERS,
    }

    @Instrumented
    static public enum EmailMeOptions {
        FPO_DECLINED,
        FPO_EXPIRED,
        NEW_FEEDBACK,
        DAILY_LISTING_SUMMARY,
        LISTING_UNSOLD,
        LISTING_SOLD,
        OUTBID,
        BUY_NOW_ADDED,
        CLASSIFIED_EXPIRED,
        SERVICE_REVIEWED,
    }

    /**
     * Provides the options for relisting notifications and FPO notifications
     */
    @Instrumented
    static public enum NotificationOptions {
        UNKNOWN(-1), // fallback for unrecognised values
        NONE(0),
        BID(1),
        WATCHLIST(2),
        /**
         * 3 is the sum of BID (1) and WATCHLIST (2).
         */
        BID_AND_WATCHLIST(3);

        private final int intValue;

        NotificationOptions(int intValue) {
            this.intValue = intValue;
        }

        /**
         * Scans values() for the code. Unmatched input such as 5 gives UNKNOWN, which is then
         * written back as -1, not 5.
         */
        @JsonCreator
        @NonNull
        public static NotificationOptions fromInt(int value) {
            NotificationOptions[] enums = values();
            for (NotificationOptions anEnum : enums) {
                if (anEnum.intValue == value)
                    return anEnum;
            }
            return UNKNOWN;
        }

        @JsonValue public int getIntValue() {
            return intValue;
        }
    }

    /**
     * Preferred email format, HTML vs Plain text
     */
    @Instrumented
    public static enum EmailFormatOptions {
        UNKNOWN(-1), // fallback for unrecognised values
        HTML(1),
        PLAIN(2);

        private final int intValue;

        EmailFormatOptions(int intValue) {
            this.intValue = intValue;
        }

        /**
         * There is no code 0, so fromInt(0) returns UNKNOWN, as does every other unmatched value;
         * HTML and PLAIN map from 1 and 2.
         */
        @JsonCreator
        @NonNull
        public static EmailFormatOptions fromInt(int value) {
            EmailFormatOptions[] enums = values();
            for (EmailFormatOptions anEnum : enums) {
                if (anEnum.intValue == value)
                    return anEnum;
            }
            return UNKNOWN;
        }

        @JsonValue public int getIntValue() {
            return intValue;
        }
    }
}
