/*
 * Converts a JobProfile to and from an Android Parcel by writing its fourteen fields one after
 * another and reading them back in the same sequence. Each field has a shared static TypeAdapter:
 * a serializable adapter for the date, parcelable adapters for nested objects, and list adapters
 * that wrap an element adapter. writeToParcel and the CREATOR's createFromParcel both walk the
 * fields in one fixed order, and the Parcel carries no field names, so the two sequences must stay
 * in step. Adding, removing or moving a field means changing both methods the same way.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.Utils;

final class PaperParcelJobProfile {

  /**
   * The date is carried by Java serialization through this adapter, not written as a primitive.
   */
  static final TypeAdapter<Date>
      DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<Date>();

  static final TypeAdapter<JobProfileBasics> JOB_PROFILE_BASICS_PARCELABLE_ADAPTER =
      new ParcelableAdapter<JobProfileBasics>(null);

  static final TypeAdapter<JobProfileSettings> JOB_PROFILE_SETTINGS_PARCELABLE_ADAPTER =
      new ParcelableAdapter<JobProfileSettings>(null);

  static final TypeAdapter<JobSkill>
      JOB_SKILL_PARCELABLE_ADAPTER =
      new ParcelableAdapter<JobSkill>(null);

  /**
   * Built from the element adapter declared just above it. Static fields initialize in textual
   * order, so each list adapter (skills, resources, experiences, education, certificates, action
   * links) has to stay below the element adapter it wraps.
   */
  static final TypeAdapter<List<JobSkill>>
      JOB_SKILL_LIST_ADAPTER =
      new ListAdapter<JobSkill>(JOB_SKILL_PARCELABLE_ADAPTER);

  static final TypeAdapter<JobResource>
      JOB_RESOURCE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<JobResource>(null);

  static final TypeAdapter<List<JobResource>>
      JOB_RESOURCE_LIST_ADAPTER =
      new ListAdapter<JobResource>(JOB_RESOURCE_PARCELABLE_ADAPTER);

  static final TypeAdapter<WorkPreference> WORK_PREFERENCE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<WorkPreference>(null);

  static final TypeAdapter<WorkExperience>
      WORK_EXPERIENCE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<WorkExperience>(null);

  static final TypeAdapter<List<WorkExperience>>
      WORK_EXPERIENCE_LIST_ADAPTER =
      new ListAdapter<WorkExperience>(WORK_EXPERIENCE_PARCELABLE_ADAPTER);

  static final TypeAdapter<Education> EDUCATION_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Education>(null);

  static final TypeAdapter<List<Education>> EDUCATION_LIST_ADAPTER =
      new ListAdapter<Education>(EDUCATION_PARCELABLE_ADAPTER);

  static final TypeAdapter<Certificate> CERTIFICATE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Certificate>(null);

  static final TypeAdapter<List<Certificate>> CERTIFICATE_LIST_ADAPTER =
      new ListAdapter<Certificate>(CERTIFICATE_PARCELABLE_ADAPTER);

  static final TypeAdapter<JobProfileProperties> JOB_PROFILE_PROPERTIES_PARCELABLE_ADAPTER =
      new ParcelableAdapter<JobProfileProperties>(null);

  static final TypeAdapter<CallToActionDetails> CALL_TO_ACTION_DETAILS_PARCELABLE_ADAPTER =
      new ParcelableAdapter<CallToActionDetails>(null);

  static final TypeAdapter<ActionLink> ACTION_LINK_PARCELABLE_ADAPTER =
      new ParcelableAdapter<ActionLink>(null);

  static final TypeAdapter<List<ActionLink>> ACTION_LINK_LIST_ADAPTER =
      new ListAdapter<ActionLink>(ACTION_LINK_PARCELABLE_ADAPTER);

  /**
   * Rebuilds a JobProfile by reading each field in exactly the order writeToParcel emits it. A
   * single mismatch shifts every later read onto the wrong bytes.
   */
  static final Parcelable.Creator<JobProfile> CREATOR = new Parcelable.Creator<JobProfile>() {
    public JobProfile createFromParcel(Parcel source) {
      // Both ints reach the constructor by position, so swapping the profile and member ids here
      // or in the constructor call would still compile but would exchange the two values.
      int _profileId = source.readInt();
      int _memberId = source.readInt();
      Date _lastModified = DATE_SERIALIZABLE_ADAPTER.readFromParcel(source);
      JobProfileBasics _basics = JOB_PROFILE_BASICS_PARCELABLE_ADAPTER.readFromParcel(source);
      JobProfileSettings
          _settings =
          JOB_PROFILE_SETTINGS_PARCELABLE_ADAPTER.readFromParcel(source);
      // Lists are read through readNullable because writeToParcel stores them with writeNullable.
      // The single nested objects use plain adapter reads on both sides, and each field must use
      // the same pairing on read and write.
      List<JobSkill>
          _skills =
          Utils.readNullable(source, JOB_SKILL_LIST_ADAPTER);
      List<JobResource>
          _resources =
          Utils.readNullable(source, JOB_RESOURCE_LIST_ADAPTER);
      WorkPreference
          _workPreference =
          WORK_PREFERENCE_PARCELABLE_ADAPTER.readFromParcel(source);
      List<WorkExperience>
          _workExperiences =
          Utils.readNullable(source, WORK_EXPERIENCE_LIST_ADAPTER);
      List<Education> _education = Utils.readNullable(source, EDUCATION_LIST_ADAPTER);
      List<Certificate> _certificates = Utils.readNullable(source, CERTIFICATE_LIST_ADAPTER);
      JobProfileProperties
          _properties =
          JOB_PROFILE_PROPERTIES_PARCELABLE_ADAPTER.readFromParcel(source);
      CallToActionDetails _currentCallToAction =
          CALL_TO_ACTION_DETAILS_PARCELABLE_ADAPTER.readFromParcel(source);

      List<ActionLink> _actionLinks = Utils.readNullable(source, ACTION_LINK_LIST_ADAPTER);
      return new JobProfile(
          _profileId,
          _memberId,
          _lastModified,
          _basics,
          _settings,
          _skills,
          _resources,
          _workPreference,
          _workExperiences,
          _education,
          _certificates,
          _properties,
          _currentCallToAction,
          _actionLinks
      );
    }

    // Parcel calls this when reading arrays of JobProfile. It only allocates an array of the
    // requested size whose slots are all null.
    public JobProfile[] newArray(int size) {
      return new JobProfile[size];
    }
  };

  /**
   * Writes the fields in the order createFromParcel reads them and passes flags unchanged to every
   * adapter. For example, links are written last here and read last into _actionLinks, the final
   * constructor argument.
   */
  static void writeToParcel(JobProfile value, Parcel dest, int flags) {
    dest.writeInt(value.getProfileId());
    dest.writeInt(value.getMemberId());
    DATE_SERIALIZABLE_ADAPTER.writeToParcel(value.getLastModified(), dest, flags);
    JOB_PROFILE_BASICS_PARCELABLE_ADAPTER.writeToParcel(value.getBasics(), dest, flags);
    JOB_PROFILE_SETTINGS_PARCELABLE_ADAPTER.writeToParcel(value.getSettings(), dest, flags);
    Utils.writeNullable(value.getSkills(), dest, flags, JOB_SKILL_LIST_ADAPTER);
    Utils.writeNullable(value.getResources(), dest, flags, JOB_RESOURCE_LIST_ADAPTER);
    WORK_PREFERENCE_PARCELABLE_ADAPTER.writeToParcel(value.getWorkPreference(), dest, flags);
    Utils.writeNullable(value.getWorkExperiences(), dest, flags, WORK_EXPERIENCE_LIST_ADAPTER);
    Utils.writeNullable(value.getEducation(), dest, flags, EDUCATION_LIST_ADAPTER);
    Utils.writeNullable(value.getCertificates(), dest, flags, CERTIFICATE_LIST_ADAPTER);
    JOB_PROFILE_PROPERTIES_PARCELABLE_ADAPTER.writeToParcel(value.getProperties(), dest, flags);
    CALL_TO_ACTION_DETAILS_PARCELABLE_ADAPTER.writeToParcel(value.getCurrentCallToAction(),
                                                            dest,
                                                            flags);
    Utils.writeNullable(value.getLinks(), dest, flags, ACTION_LINK_LIST_ADAPTER);
  }
}
