/*
 * Carries one member's job profile: two int ids, a last-modified Date, and nested sections such as
 * basics, settings, skills, work history, education, certificates and action links. It is filled
 * through the all-fields constructor, field by field through the setters, or from a Parcel through
 * the CREATOR taken from PaperParcelJobProfile, the same class that does the writing in
 * writeToParcel. Nothing here checks or copies its inputs: every getter hands back the very object
 * or list that was stored.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.Date;
import java.util.List;

/**
 * JobProfile as the API returns it; parcelled by PaperParcelJobProfile, which reads and writes these fields in its own order.
 */
@Instrumented
public class JobProfile implements Parcelable {
    /**
     * Reading from a Parcel runs through this creator and writing through writeToParcel below;
     * both belong to PaperParcelJobProfile, so the two sides have to change together.
     */
    public static final Parcelable.Creator<JobProfile> CREATOR = PaperParcelJobProfile.CREATOR;

    protected int profileId;
    protected int memberId;
    /**
     * A java.util.Date is mutable and is stored and returned by reference, so calling setTime on
     * the value from getLastModified changes this profile's lastModified too.
     */
    protected Date lastModified;
    protected JobProfileBasics basics;
    protected JobProfileSettings settings;
    protected List<JobSkill> skills;
    protected List<JobResource> resources;
    protected WorkPreference workPreference;
    protected List<WorkExperience> workExperiences;
    protected List<Education> education;
    protected List<Certificate> certificates;
    protected JobProfileProperties properties;
    protected CallToActionDetails currentCallToAction;
    protected List<ActionLink> actionLinks;

    public JobProfile() {
    }

    /**
     * Arguments are stored as given, with no null checks and no copies; a list the caller keeps
     * and later changes changes this profile as well.
     */
    public JobProfile(int profileId, int memberId, Date lastModified, JobProfileBasics basics, JobProfileSettings settings, List<JobSkill> skills, List<JobResource> resources, WorkPreference workPreference, List<WorkExperience> workExperiences, List<Education> education, List<Certificate> certificates, JobProfileProperties properties, CallToActionDetails currentCallToAction, List<ActionLink> actionLinks) {
        this.profileId = profileId;
        this.memberId = memberId;
        this.lastModified = lastModified;
        this.basics = basics;
        this.settings = settings;
        this.skills = skills;
        this.resources = resources;
        this.workPreference = workPreference;
        this.workExperiences = workExperiences;
        this.education = education;
        this.certificates = certificates;
        this.properties = properties;
        this.currentCallToAction = currentCallToAction;
        this.actionLinks = actionLinks;
    }

    public int getProfileId() { return profileId; }
    public void setProfileId(int profileId) { this.profileId = profileId; }
    public int getMemberId() { return memberId; }
    public void setMemberId(int memberId) { this.memberId = memberId; }
    public Date getLastModified() { return lastModified; }
    public void setLastModified(Date lastModified) { this.lastModified = lastModified; }
    public JobProfileBasics getBasics() { return basics; }
    public void setBasics(JobProfileBasics basics) { this.basics = basics; }
    public JobProfileSettings getSettings() { return settings; }
    public void setSettings(JobProfileSettings settings) { this.settings = settings; }
    public List<JobSkill> getSkills() { return skills; }
    public void setSkills(List<JobSkill> skills) { this.skills = skills; }
    public List<JobResource> getResources() { return resources; }
    public void setResources(List<JobResource> resources) { this.resources = resources; }
    public WorkPreference getWorkPreference() { return workPreference; }
    public void setWorkPreference(WorkPreference workPreference) { this.workPreference = workPreference; }
    public List<WorkExperience> getWorkExperiences() { return workExperiences; }
    public void setWorkExperiences(List<WorkExperience> workExperiences) { this.workExperiences = workExperiences; }
    public List<Education> getEducation() { return education; }
    public void setEducation(List<Education> education) { this.education = education; }
    public List<Certificate> getCertificates() { return certificates; }
    public void setCertificates(List<Certificate> certificates) { this.certificates = certificates; }
    public JobProfileProperties getProperties() { return properties; }
    public void setProperties(JobProfileProperties properties) { this.properties = properties; }
    public CallToActionDetails getCurrentCallToAction() { return currentCallToAction; }
    public void setCurrentCallToAction(CallToActionDetails currentCallToAction) { this.currentCallToAction = currentCallToAction; }
    /**
     * The getter for actionLinks is named getLinks, not getActionLinks, so it pairs with
     * setActionLinks only through the field; search for both names when tracing where links are
     * read or written.
     */
    public List<ActionLink> getLinks() { return actionLinks; }
    public void setActionLinks(List<ActionLink> actionLinks) { this.actionLinks = actionLinks; }

    /**
     * Returning 0 declares that the flattened profile carries no file descriptors, meaning the
     * CONTENTS_FILE_DESCRIPTOR bit is clear.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelJobProfile.writeToParcel(this, dest, flags);
    }
}
