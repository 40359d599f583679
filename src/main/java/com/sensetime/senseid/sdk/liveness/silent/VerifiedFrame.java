/*
 * One captured frame: its image bytes and their signature, bundled as a SignedObject, plus the
 * face rectangle found in that frame; both getters are native.
 */
package com.sensetime.senseid.sdk.liveness.silent;

import android.graphics.Rect;

import androidx.annotation.Keep;

/**
 * Image frame from the liveness detection.
 */
@Keep
@SuppressWarnings("unused")
public final class VerifiedFrame {

    @Keep
    private final SignedObject mImage;

    @Keep
    private final Rect mFaceRect;

    @Keep
    VerifiedFrame(byte[] imageBytes, String signature, Rect faceRect) {
        // Bundling happens at construction, so getImage returns the bytes and signature together.
        this.mImage = new SignedObject(imageBytes, signature);
        this.mFaceRect = faceRect;
    }

    /**
     * Image{@code mImage}
     */
    @Keep
    public final native SignedObject getImage();

    /**
     * Face location information
     */
    @Keep
    public final native Rect getFaceRect();

}
