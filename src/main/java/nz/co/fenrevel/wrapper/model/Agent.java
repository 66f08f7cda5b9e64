/*
 * Carries one agent's names, position, contact numbers, email, url slug and photo as strings with
 * getters and setters. The object is made Parcelable by delegating to the generated
 * PaperParcelAgent.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Agent as the API returns it; parcelled by PaperParcelAgent, which reads and writes these fields in its own order.
 */
@Instrumented
public class Agent implements Parcelable {
    /**
     * Android rebuilds an Agent from a parcel through this public static field, which uses the
     * same generated class as writeToParcel.
     */
    public static final Parcelable.Creator<Agent> CREATOR = PaperParcelAgent.CREATOR;

    /**
     * fullName and firstName are separate fields and neither is derived from the other, so each
     * has to be set on its own.
     */
    protected String fullName;
    protected String position;
    protected String mobilePhoneNumber;
    protected String officePhoneNumber;
    protected String email;
    protected String faxNumber;
    protected String homePhoneNumber;
    protected String firstName;
    protected String urlSlug;
    /**
     * Stored and returned exactly as given, with no checking of its content.
     */
    protected String photo;

    public String getFullName() { return fullName; }
    public void setFullName(String fullName) { this.fullName = fullName; }
    public String getPosition() { return position; }
    public void setPosition(String position) { this.position = position; }
    public String getMobilePhoneNumber() { return mobilePhoneNumber; }
    public void setMobilePhoneNumber(String mobilePhoneNumber) { this.mobilePhoneNumber = mobilePhoneNumber; }
    public String getOfficePhoneNumber() { return officePhoneNumber; }
    public void setOfficePhoneNumber(String officePhoneNumber) { this.officePhoneNumber = officePhoneNumber; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getFaxNumber() { return faxNumber; }
    public void setFaxNumber(String faxNumber) { this.faxNumber = faxNumber; }
    public String getHomePhoneNumber() { return homePhoneNumber; }
    public void setHomePhoneNumber(String homePhoneNumber) { this.homePhoneNumber = homePhoneNumber; }
    public String getFirstName() { return firstName; }
    public void setFirstName(String firstName) { this.firstName = firstName; }
    public String getUrlSlug() { return urlSlug; }
    public void setUrlSlug(String urlSlug) { this.urlSlug = urlSlug; }
    public String getPhoto() { return photo; }
    public void setPhoto(String photo) { this.photo = photo; }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // Writing is delegated to the generated writer, with flags passed through.
        PaperParcelAgent.writeToParcel(this, dest, flags);
    }
}
