/*
 * Sealed root for one-off sign-up screen events, such as OpenUrl.
 */
package nz.co.fenrevel.alpha.signup

internal sealed class SignUpViewEvent
