/*
 * Holds a user-facing error message, given as either literal text or a string resource id,
 * together with an Action to follow. Equality and hashing cover all three fields.
 */
package nz.co.fenrevel.common.alertables

import android.content.res.Resources

/**
 * The private primary constructor lets the two public ones set exactly one of stringRes and
 * message, which message() relies on.
 */
class Alertable private constructor(
    private val stringRes: Int?,
    private val message: String?,
    val action: Action
) {

    constructor(stringRes: Int, action: Action) : this(stringRes, null, action)

    constructor(message: String, action: Action) : this(null, message, action)

    /**
     * Returns the literal message if there is one, otherwise resolves stringRes through resources.
     * For example, Alertable(R.string.x, Action.None).message(null) throws IllegalStateException
     * because the resource cannot be looked up.
     */
    fun message(resources: Resources?): String =
        message ?: stringRes?.let { stringRes ->
            resources?.getString(stringRes) ?: throw IllegalStateException(
                "Expected resources if stringRes has value for Alertable  (enforced" +
                        " by constructor). In this case message is null"
            )
        } ?: throw IllegalStateException(
            "Expected one and only one of a message or stringRes for Alertable (enforced by" +
                    " constructor)"
        )


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as Alertable

        if (stringRes != other.stringRes) return false
        if (message != other.message) return false
        if (action != other.action) return false

        return true
    }

    override fun hashCode(): Int {
        // The resource id itself seeds the hash. Each later field is folded in with the usual
        // multiplier of 31, and null fields count as 0.
        var result = stringRes ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + action.hashCode()
        return result
    }

    override fun toString(): String {
        return "Actionable(stringRes=$stringRes, message=$message, action=$action)"
    }


}
