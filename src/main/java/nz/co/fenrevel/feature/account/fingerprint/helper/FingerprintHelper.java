/*
 * Wraps Android fingerprint authentication around an RSA key pair kept in the Android keystore
 * under the alias "fingerprint_key", whose private key can only be used after user authentication.
 * A lazy RxJava chain first looks up the keystore, the key pair generator and the OAEP cipher into
 * shared fields. It then loads or creates the key pair, initialises the cipher and emits whether
 * the key was permanently invalidated. startListening runs that chain in decrypt mode and then
 * starts a fingerprint scan with the resulting crypto object, and stopListening cancels the scan
 * through the shared cancellation signal. decryptPassword turns the stored Base64 cipher text back
 * into a string, using the cipher that the scan unlocked.
 */
package nz.co.fenrevel.feature.account.fingerprint.helper;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.newrelic.agent.android.instrumentation.Instrumented;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

import nz.co.fenrevel.feature.account.api.FingerprintPreferences;
import nz.co.fenrevel.logging.api.LogUtil;

@Instrumented
public class FingerprintHelper {

    private static final String TAG = FingerprintHelper.class.getName();

    /**
     * These three are set by the lookup steps in initialise and reused by each later call; they
     * stay null until that chain has run.
     */
    private KeyStore keyStore;
    private KeyPairGenerator keyPairGenerator;
    private Cipher cipher;
    /**
     * Wraps the cipher for the fingerprint scan; it is replaced only when initialiseCipher reports
     * no invalidation.
     */
    private FingerprintManager.CryptoObject cryptoObject;
    /**
     * Shared with stopListening; startListening makes a new signal for each scan, because a
     * cancelled signal stays cancelled.
     */
    private CancellationSignal cancellationSignal;
    /**
     * Set true once all three lookups complete, so later initialise calls skip them; set false
     * when any lookup fails, so the next call retries.
     */
    private boolean initialised;

    @NonNull
    private final FingerprintPreferences appPreferences;

    @NonNull
    private final Context appContext;

    public FingerprintHelper(
        @NonNull FingerprintPreferences appPreferences,
        @NonNull Context appContext) {
        this.appPreferences = appPreferences;
        this.appContext = appContext;
    }

    /**
     * isAvailable is checked when this method is called, not when the result is subscribed, and a
     * false result gives an error stream. Otherwise the one-time lookups run before getSetup, so
     * the fields are set before the setup reads them. The lookups emit no items, so the only item
     * is getSetup's invalidation flag.
     */
    @NonNull
    private Observable<Boolean> initialise(int mode) {
        if (isAvailable()) {
            return Observable.concat(
                initialised ?
                    Observable.empty() :
                    Observable.concat(
                        getKeyStore(),
                        getKeyPairGenerator(),
                        getRSACipher())
                        .doOnError(e -> initialised = false)
                        .doOnComplete(() -> initialised = true),
                getSetup(mode));
        } else {
            return Observable.error(new Throwable("Fingerprint not available"));
        }
    }

    /**
     * Creates the key pair only if the alias is missing, so an existing key and the cipher text
     * encrypted for it are kept. It emits true if the key was permanently invalidated, otherwise
     * false, and then completes. Failures to load the keystore or create the key are wrapped with
     * a message, while RuntimeExceptions from initialiseCipher are passed on unchanged.
     */
    @NonNull
    private Observable<Boolean> getSetup(int mode) {
        return Observable.create(emitter -> {
            if (keyStore != null && cipher != null) {
                try {
                    // The Android keystore must be loaded with a null parameter before
                    // containsAlias or getKey can be used.
                    keyStore.load(null);
                    if (!keyStore.containsAlias("fingerprint_key")) {
                        createKeyPair();
                    }
                } catch (Exception e) {
                    emitter.onError(new Throwable("Failed to load keystore", e));
                    return;
                }
                try {
                    boolean invalidate = initialiseCipher(cipher, mode);
                    if (!invalidate) {
                        cryptoObject = new FingerprintManager.CryptoObject(cipher);
                    }
                    emitter.onNext(invalidate);
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        });
    }

    /**
     * Completes without emitting an item, so the concat in initialise gets only the side effect of
     * setting the field.
     */
    @NonNull
    private Observable<Boolean> getKeyStore() {
        return Observable.create(emitter -> {
            try {
                keyStore = KeyStore.getInstance("AndroidKeyStore");
                emitter.onComplete();
            } catch (KeyStoreException e) {
                emitter.onError(new Throwable("Failed to get an instance of KeyStore"));
            }
        });
    }

    @NonNull
    private Observable<Boolean> getKeyPairGenerator() {
        return Observable.create(emitter -> {
            try {
                keyPairGenerator = KeyPairGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_RSA,
                    "AndroidKeyStore");
                emitter.onComplete();
            } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
                emitter.onError(
                    new Throwable("Failed to get an instance of KeyPairGenerator", e));
            }
        });
    }

    /**
     * RSA with OAEP padding and SHA-256, matching the padding and one of the digests the key pair
     * is generated with.
     */
    @NonNull
    private Observable<Boolean> getRSACipher() {
        return Observable.create(emitter -> {
            try {
                cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
                emitter.onComplete();
            } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                emitter.onError(new Throwable("Failed to get cipher instance", e));
            }
        });
    }

    /**
     * Emits the flag from initialise in decrypt mode, then starts authentication with the crypto
     * object from that setup and completes. A setup error ends the stream before any scan starts.
     * When the flag is true, cryptoObject keeps whatever value it held before.
     */
    @SuppressLint("MissingPermission")
    @NonNull
    public Observable<Boolean> startListening(
        FingerprintManager.AuthenticationCallback callback) {
        return Observable.concat(
            initialise(Cipher.DECRYPT_MODE),
            Observable.create(emitter -> {
                if (callback != null) {
                    cancellationSignal = new CancellationSignal();
                    FingerprintManager fingerprintManager =
                        appContext.getSystemService(FingerprintManager.class);
                    try {
                        // A SecurityException thrown here reaches subscribers as an error instead
                        // of escaping the call.
                        fingerprintManager.authenticate(
                            cryptoObject, cancellationSignal, 0, callback,
                            null);
                        emitter.onComplete();
                    } catch (SecurityException e) {
                        emitter.onError(e);
                    }
                }
            }));
    }

    /**
     * Does nothing before the first scan, or when the current scan is already cancelled.
     */
    public void stopListening() {
        if (cancellationSignal != null && !cancellationSignal.isCanceled()) {
            cancellationSignal.cancel();
        }
    }

    /**
     * Expects the cipher from the authenticated CryptoObject, initialised in decrypt mode with the
     * private key. The stored text must be Base64 without line breaks, and the decrypted bytes
     * become a String in the platform default charset. Cipher failures are thrown to the caller.
     */
    @NonNull
    public String decryptPassword(@NonNull Cipher cipher) throws Exception {
        byte[] encrypted = Base64.decode(
            appPreferences.getPasswordCipherText(),
            Base64.NO_WRAP);
        return new String(cipher.doFinal(encrypted));
    }

    /**
     * The checks short-circuit from left to right; for example, on a device without a fingerprint
     * sensor no later check runs.
     */
    public boolean isAvailable() {
        return isHardwarePresent() && isKeyguardSecure() && isPermissionGranted()
            && hasEnrolledFingerprints();
    }

    /**
     * Returns false when the service is absent, or when the call throws a SecurityException, which
     * is logged as a warning.
     */
    private boolean hasEnrolledFingerprints() {
        boolean enrolledFingerprints = false;
        FingerprintManager fingerprintManager = appContext.getSystemService(
            FingerprintManager.class);
        if (fingerprintManager != null) {
            try {
                enrolledFingerprints = fingerprintManager.hasEnrolledFingerprints();
            } catch (SecurityException exception) {
                LogUtil.INSTANCE.logException(Log.WARN, TAG, exception);
            }
        }

        return enrolledFingerprints;
    }

    /**
     * Returns false under the same conditions as hasEnrolledFingerprints, also logging a
     * SecurityException as a warning.
     */
    public boolean isHardwarePresent() {
        boolean hardwareDetected = false;
        FingerprintManager fingerprintManager = appContext.getSystemService(
            FingerprintManager.class);
        if (fingerprintManager != null) {
            try {
                hardwareDetected = fingerprintManager.isHardwareDetected();
            } catch (SecurityException exception) {
                LogUtil.INSTANCE.logException(Log.WARN, TAG, exception);
            }
        }

        return hardwareDetected;
    }

    private boolean isKeyguardSecure() {
        return appContext.getSystemService(KeyguardManager.class).isKeyguardSecure();
    }

    public boolean isPermissionGranted() {
        return ContextCompat.checkSelfPermission(
            appContext,
            Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Encrypt mode uses the certificate's public key, which needs no authentication, while decrypt
     * mode uses the private key, which needs a fingerprint scan. Returns true only on
     * KeyPermanentlyInvalidatedException, which Android raises for an authentication-bound key,
     * for example after new fingerprints are enrolled. The other listed checked failures become a
     * RuntimeException, which getSetup passes to onError.
     */
    private boolean initialiseCipher(@NonNull Cipher cipher, int keyMode) {
        boolean invalidated = false;
        try {
            keyStore.load(null);
            if (keyMode == Cipher.ENCRYPT_MODE) {
                Key publicKey = keyStore.getCertificate("fingerprint_key").getPublicKey();
                // Rebuilds the public key from its X.509 encoding, so the cipher receives a plain
                // key object instead of the keystore's own key.
                PublicKey unrestrictedPublicKey =
                    KeyFactory.getInstance(publicKey.getAlgorithm()).generatePublic(new X509EncodedKeySpec(publicKey.getEncoded()));

                // The OAEP parameters are given explicitly: SHA-256 as the main digest and MGF1
                // with SHA-1.
                cipher.init(keyMode,
                    unrestrictedPublicKey,
                    new OAEPParameterSpec(
                        "SHA-256",
                        "MGF1",
                        MGF1ParameterSpec.SHA1,
                        PSource.PSpecified.DEFAULT));
            } else {
                PrivateKey key = (PrivateKey) keyStore.getKey("fingerprint_key", null);
                cipher.init(keyMode, key);
            }

        } catch (KeyPermanentlyInvalidatedException e) {
            invalidated = true;
        } catch (KeyStoreException | CertificateException | IOException
            | NoSuchAlgorithmException | InvalidKeyException | InvalidKeySpecException
            | InvalidAlgorithmParameterException | UnrecoverableKeyException e) {
            throw new RuntimeException(
                "Failed to initialise Cipher", e);
        }

        return invalidated;
    }

    /**
     * Clears the stored cipher text first, because text encrypted for an old key cannot be
     * decrypted with a new one. The key is limited to decryption with OAEP padding, SHA-256 or
     * SHA-512 digests, and user authentication.
     */
    private void createKeyPair() throws Exception {
        saveCipherText(null);
        keyStore.load(null);
        keyPairGenerator.initialize(new KeyGenParameterSpec.Builder(
            "fingerprint_key",
            KeyProperties.PURPOSE_DECRYPT)
            .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
            .setUserAuthenticationRequired(true)
            .build());
        keyPairGenerator.generateKeyPair();
    }

    /**
     * createKeyPair passes null here to clear the stored text.
     */
    private void saveCipherText(String src) {
        appPreferences.setPasswordCipherText(src);
    }

    /**
     * Runs asynchronously on the computation scheduler and returns at once, giving callers no
     * result. The setup runs first, so the keystore and the generator are ready. Errors are logged
     * as warnings, and the empty error consumer keeps them away from RxJava's global error
     * handler.
     */
    public void recreateKeyPair() {
        Observable.concat(
            initialise(Cipher.DECRYPT_MODE),
            Observable.create(emitter -> {
                try {
                    createKeyPair();
                } catch (Exception e) {
                    emitter.onError(e);
                }
            })
        )
            .doOnError(e -> LogUtil.INSTANCE.logException(Log.WARN, TAG, e))
            .subscribeOn(Schedulers.computation())
            .subscribe(ignored -> { }, e -> { });
    }
}
