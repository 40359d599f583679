package com.sensetime.senseid.sdk.liveness.silent;

import androidx.annotation.Keep;

/**
 * Holds the per-frame scores that the FaceSelectFilters thresholds are compared against. The
 * fields have no initializer, so each score is 0.0 until native code writes it.
 */
@Keep
@SuppressWarnings("unused")
public class FaceFilterInfo {

    /**
     * The score of left or right eye status
     */
    @Keep
    float eyeStatusScore;

    /**
     * The score of mouth status
     */
    @Keep
    float mouthStatusScore;

    /**
     * The score of face sharpness
     */
    @Keep
    float sharpnessScore;

    /**
     * The score of face integrity
     */
    @Keep
    float integrityScore;

    /**
     * The score of yaw
     */
    @Keep
    float yawScore;

    /**
     * The score of nod
     */
    @Keep
    float nodScore;

    /**
     * The score of roll
     */
    @Keep
    float rollScore;

    /**
     * Native, so the text layout of the scores is defined outside Java.
     */
    @Keep
    @Override
    public native String toString();

}
