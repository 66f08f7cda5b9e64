/*
 * OkHttp interceptor that slows each network call to a randomised target time and can fail a
 * random share of calls with a simulated IOException. For each call, intercept picks a delay and
 * an error decision. It makes the real request unless the call is to fail, then sleeps only for
 * whatever part of the delay the request did not already use. The settings are plain mutable
 * fields read on every call, shared through the lazily created instance from getInstance, which
 * takes no lock.
 */
package nz.co.fenrevel.wrapper.network.okhttp;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.io.IOException;
import java.io.Serializable;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

@Instrumented
public class NetworkSpeedMockInterceptor implements Interceptor, Serializable {

  private static final String TAG = "NetworkSpeedMockInterceptor";

  private static NetworkSpeedMockInterceptor instance;

  final Random random;
  /**
   * Base delay per call, before variance is applied; zero means calls are not slowed.
   */
  private int delayMs = 0;
  /**
   * Spread of the delay as a percentage either side of delayMs.
   */
  private int speedVariancePct = 40;
  /**
   * Percentage chance that a call fails; zero skips the random draw entirely.
   */
  private int errorVariancePct = 0;

  public static NetworkSpeedMockInterceptor getInstance() {
    if (instance == null) {
      instance = new NetworkSpeedMockInterceptor();
    }
    return instance;
  }

  public NetworkSpeedMockInterceptor() {
    random = new Random();
  }

  @Override public Response intercept(@NonNull Chain chain) throws IOException {
    Request request = chain.request();
    int delayForCall = calculateDelayForCall();
    LogInstrumentation.v(TAG, String.format(Locale.ENGLISH, "Delaying network call by %dms", delayForCall));

    final long startNs = System.nanoTime();
    boolean shouldErrorCall = calculateShouldErrorCall();
    // If we want to error, don't call chain.proceed, otherwise the API request will be made
    Response response = shouldErrorCall ? null : chain.proceed(request);
    // Time already spent on the real request counts toward the delay. For example, with a 500ms
    // target and a 200ms request, the sleep is 300ms; if the request takes longer than the target,
    // the argument is zero or negative and sleep returns at once.
    long elapsedSoFarMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);

    sleep(delayForCall - elapsedSoFarMs);
    if (shouldErrorCall) {
      // Thrown only after the delay, so failed calls still take the simulated time. It extends
      // IOException, so callers see an ordinary I/O failure.
      throw new SimulatedRetrofitError();
    }
    return response;
  }

  /**
   * Sleeps for the given time, resuming after interrupts and restoring the interrupt flag afterwards.
   */
  private static void sleep(long millis) {
    long start = uptimeMillis();
    boolean interrupted = false;
    // After each interrupted sleep, the remaining time is worked out again from the fixed start,
    // so the total wait stays close to millis.
    for (long duration = millis; duration > 0; duration = start + millis - uptimeMillis()) {
      try {
        Thread.sleep(duration);
      } catch (InterruptedException e) {
        interrupted = true;
      }
    }
    if (interrupted) {
      Thread.currentThread().interrupt();
    }
  }

  private static long uptimeMillis() {
    // nanoTime is monotonic, so the sleep is unaffected by wall-clock changes.
    return System.nanoTime() / 1000_000;
  }

  public int calculateDelayForCall() {
    float variance = speedVariancePct / 100f;
    float min = 1 - variance;
    float max = 1 + variance;
    float range = max - min;
    // With speedVariancePct 40, the scaling factor is uniform in [0.6, 1.4), so a delayMs of 1000
    // gives 600 to 1399ms after int truncation. A variance above 100 can make the factor negative,
    // and sleep treats the resulting negative delay as none.
    float scalingFactor = min + (random.nextFloat() * range);
    return (int) (delayMs * scalingFactor);
  }

  public boolean calculateShouldErrorCall() {
    if (errorVariancePct == 0) return false;
    double rand = Math.random();
    // With errorVariancePct 25, about one call in four fails; at 100 or more, every call fails
    // because Math.random is below 1.
    return rand < ((float) errorVariancePct / 100);
  }

  public void setDelay(long delay) {
    // Narrowed to int by the cast, so the long value is truncated.
    this.delayMs = (int) delay;
  }

  public int getSpeedVariancePercentage() {
    return speedVariancePct;
  }

  public int getErrorVariancePercentage() {
    return errorVariancePct;
  }

  public int getDelay() {
    return delayMs;
  }

  public void setSpeedVariancePercentage(int speedVariancePct) {
    this.speedVariancePct = speedVariancePct;
  }

  public void setErrorVariancePercentage(int variance) {
    this.errorVariancePct = variance;
  }

  @Instrumented
  public static class SimulatedRetrofitError extends IOException {
  }
}
