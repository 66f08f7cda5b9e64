/*
 * Sealed parent for sign-up modes, each carrying its own instruction list.
 */
package nz.co.fenrevel.alpha.signup

internal sealed class SignUpViewState(val instructions: List<Instruction>)
