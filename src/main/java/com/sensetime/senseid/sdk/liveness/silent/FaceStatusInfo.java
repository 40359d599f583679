package com.sensetime.senseid.sdk.liveness.silent;

import androidx.annotation.Keep;

import com.sensetime.senseid.sdk.liveness.silent.type.FaceDistance;
import com.sensetime.senseid.sdk.liveness.silent.type.FacePosition;
import com.sensetime.senseid.sdk.liveness.silent.type.LightIntensity;

/**
 * Describes the face state fed back during detection: distance, position, lighting and occlusion.
 */
@Keep
public final class FaceStatusInfo {

    /**
     * Distance type {@link FaceDistance}
     */
    @Keep
    @FaceDistance
    private int mFaceDistance;

    /**
     * Correction position {@link FacePosition}
     */
    @Keep
    @FacePosition
    private int mFacePosition;

    /**
     * The light intensity status of the environment {@link LightIntensity}
     */
    @Keep
    @LightIntensity
    private int mLightIntensity;

    /**
     * Face occlusion info {@link FaceOcclusion}
     */
    @Keep
    private FaceOcclusion mFaceOcclusion;

    /**
     * Leaves every int field at 0 and the occlusion at null until the setters or native code fill
     * them in.
     */
    public FaceStatusInfo() {
    }

    /**
     * Construct this object with relevant parameters.
     * @param facePosition Correction position {@link FacePosition}.
     * @param faceOcclusion Face occlusion info.
     * @param faceDistance Distance type {@link FaceDistance}
     * @param lightIntensity The light intensity status of the environment. {@link LightIntensity}
     */
    public FaceStatusInfo(@FacePosition int facePosition,
            FaceOcclusion faceOcclusion,
            @FaceDistance int faceDistance,
            @LightIntensity int lightIntensity) {
        // The parameter order differs from the field order: position comes first, then occlusion,
        // distance and light. Swapping two int arguments compiles without error, because the
        // annotations do not enforce types.
        mFaceDistance = faceDistance;
        mFacePosition = facePosition;
        mLightIntensity = lightIntensity;
        mFaceOcclusion = faceOcclusion;
    }

    /** @see FaceStatusInfo#FaceStatusInfo(int, FaceOcclusion, int, int) */
    @Keep
    public static native FaceStatusInfo buildFaceStatusInfo(int facePosition,
            FaceOcclusion faceOcclusion,
            int faceDistance,
            int lightIntensity);

    /**
     * Gets face distance type {@link FaceDistance}
     */
    @Keep
    public final native int getFaceDistance();

    /**
     * Sets face distance type {@link FaceDistance}
     */
    @Keep
    final native void setFaceDistance(int mFaceDistance);

    /**
     * Gets face position {@link FacePosition}
     */
    @Keep
    public final native int getFacePosition();

    /**
     * Sets face position {@link FacePosition}
     */
    @Keep
    final native void setFacePosition(int mFacePosition);

    /**
     * Gets light intensity {@link LightIntensity}
     */
    @Keep
    public final native int getLightIntensity();

    /**
     * Sets light intensity {@link LightIntensity}
     */
    @Keep
    final native void setLightIntensity(int mLightIntensity);

    /**
     * Gets face occlusion info {@link FaceOcclusion}
     */
    @Keep
    public final native FaceOcclusion getFaceOcclusion();

    /**
     * Sets face occlusion info {@link FaceOcclusion}
     */
    @Keep
    final native void setFaceOcclusion(FaceOcclusion faceOcclusion);
}
