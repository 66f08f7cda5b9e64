/*
 * Holds the jobs-home view of a job profile and carries it across an Android Parcel. writeToParcel
 * and CREATOR.createFromParcel must keep one field order: state by enum name, then a 0/1 presence
 * flag before each of id, basics and minimumQuality, then active and loading as ints, then tier
 * through writeParcelable. The nested basics and minimumQuality write and rebuild themselves with
 * their own writeToParcel and CREATOR inside the same parcel. equals and hashCode compare all
 * seven constructor fields.
 */
package nz.co.fenrevel.feature.jobs.profile.legacy.model

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class JobsHomeJobProfile(
    val state: JobProfileStates,
    private val id: Int?,
    private val basics: JobsHomeProfilePersonalDetails?,
    private val minimumQuality: JobsHomeProfileMinimumQuality?,
    private val active: Boolean,
    private val loading: Boolean,
    private val tier: JobProfileTier?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(state.name)
        // A 0 on its own means null; a 1 is followed by the value, so id 7 is written as 1 then 7.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        if (basics == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            basics.writeToParcel(dest, flags)
        }
        if (minimumQuality == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            minimumQuality.writeToParcel(dest, flags)
        }
        dest.writeInt(if (active) 1 else 0)
        dest.writeInt(if (loading) 1 else 0)
        // writeParcelable stores the tier's concrete class with it and also accepts null, so any
        // JobProfileTier implementation can be rebuilt.
        dest.writeParcelable(tier, flags)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JobsHomeJobProfile) return false
        if (state != other.state) return false
        if (id != other.id) return false
        if (basics != other.basics) return false
        if (minimumQuality != other.minimumQuality) return false
        if (active != other.active) return false
        if (loading != other.loading) return false
        if (tier != other.tier) return false
        return true
    }

    /**
     * Null fields add 0, so equal instances give equal hashes whether their fields are null or
     * not.
     */
    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (basics?.hashCode() ?: 0)
        result = 31 * result + (minimumQuality?.hashCode() ?: 0)
        result = 31 * result + active.hashCode()
        result = 31 * result + loading.hashCode()
        result = 31 * result + (tier?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "JobsHomeJobProfile(state=$state, id=$id, basics=$basics, minimumQuality=$minimumQuality, active=$active, loading=$loading, tier=$tier)"
    }

    companion object CREATOR : Parcelable.Creator<JobsHomeJobProfile> {
        override fun createFromParcel(parcel: Parcel): JobsHomeJobProfile {
            // The !! throws if no string is there, and valueOf throws on a name that is not a
            // JobProfileStates constant.
            val state = JobProfileStates.valueOf(parcel.readString()!!)
            // The presence flag is read first, and a second int is read as the id only when that
            // flag is non-zero.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val basics = if (parcel.readInt() == 0) {
                null
            } else {
                JobsHomeProfilePersonalDetails.CREATOR.createFromParcel(parcel)
            }
            val minimumQuality = if (parcel.readInt() == 0) {
                null
            } else {
                JobsHomeProfileMinimumQuality.CREATOR.createFromParcel(parcel)
            }
            val active = parcel.readInt() != 0
            val loading = parcel.readInt() != 0
            // The class loader is used to find the creator of the tier's concrete class.
            val tier = parcel.readParcelable<JobProfileTier>(JobsHomeJobProfile::class.java.classLoader)
            return JobsHomeJobProfile(state, id, basics, minimumQuality, active, loading, tier)
        }

        override fun newArray(size: Int): Array<JobsHomeJobProfile?> {
            return arrayOfNulls(size)
        }
    }
}
