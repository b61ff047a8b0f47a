// Stand-in for the in-house fingerprint module (com.th.supcom.hlwyy.fingerprint): its FingerprintCallback, written from this project's calls; not the maker's code.
package com.th.supcom.hlwyy.fingerprint;

/**
 * Outcome of one fingerprint verification; exactly one method is called per verification.
 */
public interface FingerprintCallback {

    void onSucceeded();

    /** The finger did not match, or the sensor gave up. */
    void onFailed();

    /** The user chose to use the password instead. */
    void onUsepwd();

    void onCancel();

    /** No fingerprint hardware. */
    void onHwUnavailable();

    /** Hardware present but no fingerprint enrolled. */
    void onNoneEnrolled();
}
