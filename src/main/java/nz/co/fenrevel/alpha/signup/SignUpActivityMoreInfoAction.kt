/*
 * Property reference to SignUpState's moreInfoAction, callable as a function that takes the state.
 */
package nz.co.fenrevel.alpha.signup

internal val moreInfoAction = SignUpState::moreInfoAction
