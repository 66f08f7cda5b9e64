/*
 * Property reference to SignUpState's instructions, callable as a function that takes the state.
 */
package nz.co.fenrevel.alpha.signup

internal val currentInstructions = SignUpState::instructions
