package com.sensetime.senseid.sdk.liveness.silent;

import android.graphics.Rect;

import androidx.annotation.Keep;

import com.sensetime.senseid.sdk.liveness.silent.common.type.ResultCode;
import com.sensetime.senseid.sdk.liveness.silent.type.ResultExtraInfo;

import java.util.List;

/**
 * The result of the active and silent liveness detection.
 *
 * @see ResultCode
 * @see LivenessException
 */
@Keep
@SuppressWarnings("unused")
public final class LivenessResult {

    /**
     * Result code of the detection.
     */
    @Keep
    private final ResultCode mResultCode;

    /**
     * The signed protobuf data of the detection.
     */
    @Keep
    private final SignedObject mProtobufData;

    /**
     * A list of image frames captured during the detection, represented as {@link VerifiedFrame}.
     * You could get the image from {@link VerifiedFrame#getImage()}. Each frame has a detected face
     * rectangle, represented as {@link VerifiedFrame#getFaceRect()}.
     */
    @Keep
    private final List<VerifiedFrame> mFrameList;

    /**
     * The image cropped from the last frame.
     */
    @Keep
    private final SignedObject mCroppedImage;

    /**
     * Face rect of the last frame.
     */
    @Keep
    private final Rect mCroppedRect;

    /**
     * The extra info at the end of the liveness detection.
     *
     * @see ResultExtraInfo
     */
    @Keep
    private final ResultExtraInfo mExtraInfo;

    /**
     * The progressMessage parameter becomes mProtobufData. No argument is validated or copied, so
     * the frame list and the Rect stay shared with the caller.
     */
    LivenessResult(ResultCode resultCode, SignedObject progressMessage,
            List<VerifiedFrame> frameList, SignedObject croppedImage, Rect croppedRect,
            ResultExtraInfo mExtraInfo) {
        // Every field is final, so a result cannot change after it is built. All reads go through
        // native getters.
        this.mResultCode = resultCode;
        this.mProtobufData = progressMessage;
        this.mFrameList = frameList;
        this.mCroppedImage = croppedImage;
        this.mCroppedRect = croppedRect;
        this.mExtraInfo = mExtraInfo;
    }

    /**
     * Result code of the detection.
     */
    @Keep
    public final native ResultCode getResultCode();

    /**
     * The signed protobuf data of the detection.
     */
    @Keep
    public final native SignedObject getProtobufData();

    /**
     * A list of image frames captured during the detection, represented as {@link VerifiedFrame}.
     * You could get the image from {@link VerifiedFrame#getImage()}. Each frame has a detected face
     * rectangle, represented as {@link VerifiedFrame#getFaceRect()}.
     */
    @Keep
    public final native List<VerifiedFrame> getFrameList();

    /**
     * The image cropped from the last frame.
     */
    @Keep
    public final native SignedObject getCroppedImage();

    /**
     * Face rect of the last frame.
     */
    @Keep
    public final native Rect getCroppedRect();

    /**
     * The extra info at the end of the liveness detection.
     *
     * @see ResultExtraInfo
     */
    @Keep
    public final native ResultExtraInfo getExtraInfo();
}
