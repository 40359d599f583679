package com.sensetime.senseid.sdk.liveness.silent;

import androidx.annotation.Keep;

/**
 * Content together with its signature.
 *
 * @see LivenessResult
 */
@Keep
public final class SignedObject {

    /**
     * The content is stored without a copy, so changes the caller makes to the array are visible
     * through this object.
     */
    @Keep
    private final byte[] mContent;


    /**
     * Signature of the content.
     *
     * @see #getContent()
     * @see #getSignature()
     */
    @Keep
    private final String mSignature;

    /**
     * Pairs the bytes with their signature, so the two always travel together.
     */
    SignedObject(byte[] content, String signature) {
        this.mContent = content;
        this.mSignature = signature;
    }

    /**
     * Gets the content.
     */
    @Keep
    public final native byte[] getContent();

    /**
     * Gets the signature of the content.
     */
    @Keep
    public final native String getSignature();
}
