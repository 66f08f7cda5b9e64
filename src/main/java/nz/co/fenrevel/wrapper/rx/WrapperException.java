package nz.co.fenrevel.wrapper.rx;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Wrapper for rewrapping generic exceptions.
 */
@Instrumented
class WrapperException extends Exception {
  /**
   * Marks a cause that WrapperSubscriber passes to onWrapperError unwrapped.
   */
  WrapperException(Throwable cause) {
    super(cause);
  }
}
