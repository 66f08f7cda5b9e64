/*
 * Job application payload: contact details, profile and listing ids, screening answers, three
 * document attachments, a message, a URL and a search-query id. The nested Builder holds a
 * matching set of fields, except that the email is stored as email rather than emailAddress.
 */
package nz.co.fenrevel.wrapper.model.request;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.model.Document;
import nz.co.fenrevel.wrapper.model.jobs.ApplicationQuestionAnswer;

@Instrumented
public class JobApplicationRequest {
    private String contactPhoneNumber;
    private String emailAddress;
    private int profileId;
    private List<ApplicationQuestionAnswer> screeningQuestionAnswers;
    private String listingId;
    private String firstName;
    private String lastName;
    private boolean sendEmailCopyToApplicant;
    private Document cvAttachment;
    private Document coverLetterAttachment;
    private Document otherAttachment;
    private String message;
    private String url;
    private String referringSearchQueryId;

    @Instrumented
    public static class Builder {
        private String contactPhoneNumber;
        private String email;
        /**
         * Primitive int and boolean fields here default to 0 and false, while object fields
         * default to null.
         */
        private int profileId;
        private List<ApplicationQuestionAnswer> screeningQuestionAnswers;
        private String listingId;
        private String firstName;
        private String lastName;
        private boolean sendEmailCopyToApplicant;
        private Document cvAttachment;
        private Document coverLetterAttachment;
        private Document otherAttachment;
        private String message;
        private String url;
        private String referringSearchQueryId;
    }
}
