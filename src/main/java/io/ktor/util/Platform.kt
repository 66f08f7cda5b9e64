/*
 * Sealed set of runtime platforms: Jvm and Native are singletons, while Js and WasmJs each carry a
 * JsPlatform telling browser from Node. The JsPlatform is assigned after construction and drives
 * equality, hashing and text of those two classes.
 */
package io.ktor.util

public sealed class Platform {
    public class Js protected constructor() : Platform() {
        /**
         * Reading this, or calling hashCode, before it is assigned throws
         * UninitializedPropertyAccessException.
         */
        public lateinit var jsPlatform: JsPlatform
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Js) return false
            // Any two Js instances with the same JsPlatform are equal, matching hashCode.
            return jsPlatform == other.jsPlatform
        }

        override fun hashCode(): Int = jsPlatform.hashCode()

        override fun toString(): String = "Js(jsPlatform=$jsPlatform)"
    }

    public enum class JsPlatform { Browser, Node }

    public data object Jvm : Platform()

    public data object Native : Platform()

    public class WasmJs protected constructor() : Platform() {
        /**
         * Same lateinit rule as Js: hashing or comparing before assignment throws.
         */
        public lateinit var jsPlatform: JsPlatform
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WasmJs) return false
            // Equality depends only on JsPlatform, so a WasmJs never equals a Js.
            return jsPlatform == other.jsPlatform
        }

        override fun hashCode(): Int = jsPlatform.hashCode()

        override fun toString(): String = "WasmJs(jsPlatform=$jsPlatform)"
    }
}
