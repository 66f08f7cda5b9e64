package nz.co.fenrevel.wrapper.model

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

import kotlinx.parcelize.Parcelize

import nz.co.fenrevel.wrapper.model.response.GenericResponse

/**
 * New car show rooms
 */
@Parcelize
data class NewCarShowRoom @JsonCreator constructor(
        @JsonProperty("NewCarShowroomModels")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        val newCarShowroomModels: List<NewCarShowRoomModel>
) : GenericResponse(), Parcelable
