/*
 * Slows down and fails OkHttp calls on purpose, so the app can be tried under poor network
 * conditions. getInstance returns one shared interceptor, restored through SerializableInfo when
 * saved settings exist, and the setters change that object's delay and percentages. For each call,
 * intercept picks a randomized delay and decides whether to fail. It runs the real request only
 * when no failure is chosen, then sleeps off whatever part of the delay the request did not
 * already use.
 */
package nz.co.fenrevel.property.feature.app.util;

import java.io.IOException;
import java.io.Serializable;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import nz.co.fenrevel.property.feature.app.PropertyApplication;
import nz.co.fenrevel.property.feature.base.data.model.SerializableInfo;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public class NetworkSpeedMockInterceptor implements Interceptor, Serializable {

	private static NetworkSpeedMockInterceptor instance;

	/**
	 * Base delay in milliseconds before variance is applied; 0 adds no wait.
	 */
	private int delayMs = 0;
	/**
	 * Spread around delayMs in percent, so 40 gives between 60% and 140% of it.
	 */
	private int speedVariancePct = 40;
	/**
	 * Percent chance that a call throws SimulatedRetrofitError; 0 turns failures off.
	 */
	private int errorVariancePct = 0;
	final Random random = new Random();

	public NetworkSpeedMockInterceptor() {
		Timber.d("NetworkSpeedMockInterceptor");
	}

	public static NetworkSpeedMockInterceptor getInstance() {
		if (null == instance) {
			instance = (NetworkSpeedMockInterceptor) SerializableInfo.read(PropertyApplication.getInstance(), NetworkSpeedMockInterceptor.class);
			if (null == instance) {
				instance = new NetworkSpeedMockInterceptor();
			}
		}

		return instance;
	}

	/**
	 * Keeps sleeping until the deadline even if interrupted, then restores the interrupt flag for
	 * callers; zero or negative millis returns at once.
	 */
	private static void sleep(long millis) {
		long deadline = uptimeMillis() + millis;
		long remaining = millis;
		boolean wasInterrupted = false;
		while (remaining > 0) {
			try {
				Thread.sleep(remaining);
			} catch (InterruptedException e) {
				wasInterrupted = true;
			}
			remaining = deadline - uptimeMillis();
		}
		if (wasInterrupted) {
			Thread.currentThread().interrupt();
		}
	}

	private static long uptimeMillis() {
		return System.nanoTime() / 1000000L;
	}

	@Override
	public Response intercept(Chain chain) throws IOException {
		Request request = chain.request();

		int delayForCallMs = calculateDelayForCall();
		long timeStarted = System.nanoTime();

		boolean shouldErrorCall = calculateShouldErrorCall();

		Response response;

		if (shouldErrorCall) {
			response = null;
		} else {
			response = chain.proceed(request);
		}
		// Time spent on the real request counts toward the delay, e.g. a 1000 ms target with a 300
		// ms call sleeps only 700 ms more.
		long timeTaken = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - timeStarted);
		sleep(delayForCallMs - timeTaken);

		if (shouldErrorCall) {
			throw new SimulatedRetrofitError();
		}

		return response;
	}

	public int calculateDelayForCall() {
		float variance = speedVariancePct / 100f;
		// Uniform factor in [1 - v, 1 + v); with delayMs 1000 and v 0.4 this gives 600 to 1399 ms.
		float randomFactor = (random.nextFloat() * (1f + variance - (1f - variance))) + (1f - variance);
		return (int) (delayMs * randomFactor);
	}

	public boolean calculateShouldErrorCall() {
		if (errorVariancePct == 0) {
			return false;
		}

		return Math.random() < (errorVariancePct / 100f);
	}

	public void setDelay(long delayMs) {
		this.delayMs = (int) delayMs;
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

	public void setErrorVariancePercentage(int errorVariancePct) {
		this.errorVariancePct = errorVariancePct;
	}

	public static class SimulatedRetrofitError extends IOException {
	}
}
