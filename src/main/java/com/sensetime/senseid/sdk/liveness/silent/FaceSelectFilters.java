package com.sensetime.senseid.sdk.liveness.silent;

import androidx.annotation.Keep;

/**
 * A set of filters that define special parameters for rejecting the frame produced by the camera.
 */
@Keep
@SuppressWarnings({"unused", "CanBeFinal"})
public final class FaceSelectFilters {

    /**
     * Whether to allow an eye-invisible face.
     */
    @Keep
    final boolean mEyeEnable;

    /**
     * The integrity score of the face whose eyes are invisible. A higher score indicates that the
     * screen is selectable for a face whose eyes are invisible. This parameter is valid only if
     * `mEyeEnable` is false. This value ranges from 0.0 to 1.0. The default value is 0.0.
     */
    @Keep
    final float mEye;

    /**
     * Whether to allow a mouth-invisible face.
     */
    @Keep
    final boolean mMouthEnable;

    /**
     * The integrity score of the face whose mouth is invisible. A higher score indicates that the
     * screen is selectable for a face whose mouth is invisible. This parameter is valid only if
     * `mMouthEnable` is false. This value ranges from 0.0 to 1.0. The default value is 0.0.
     */
    @Keep
    final float mMouth;

    /**
     * Whether to allow a fuzzy face.
     */
    @Keep
    final boolean mSharpnessEnable;

    /**
     * The sharpness score of a face. A higher score indicates that the screen is selectable for a
     * clearer face. This parameter is valid only if `mSharpnessEnable` is true. This value ranges
     * from 0.0 to 1.0. The default value is 0.0.
     */
    @Keep
    final float mSharpness;

    /**
     * Whether to accept the frame produced by the camera only when the whole face is captured.
     */
    @Keep
    final boolean mIntegrityEnable;

    /**
     * The integrity score of the face whose size exceeds the maximum size that the facial
     * detection component of the SDK supports. A higher score indicates that the screen is
     * selectable for a face whose size exceeds the maximum detection size supported by the SDK.
     * This parameter is valid only if `mIntegrityEnable` is false. This value ranges from 0.0 to 1.0.
     * The default value is 0.0.
     */
    @Keep
    final float mIntegrity;

    /**
     * Whether to constrain the yaw angle.
     */
    @Keep
    final boolean mYawEnable;

    /**
     * The minimum horizontal turning angle of the face. This parameter is valid only if `mYawEnable`
     * is true. A minus `mYawLeft` value indicates that the face turns left. The default value is
     * -90.
     */
    @Keep
    final float mYawLeft;

    /**
     * The maximum horizontal turning angle of the face. This parameter is valid only if `mYawEnable`
     * is true. A positive `mYawRight` value indicates that the face can turn right. The value
     * ranges from 0 to 90, in degrees. The default value is 90.
     */
    @Keep
    final float mYawRight;

    /**
     * Whether to constrain the nod angle.
     */
    @Keep
    final boolean mNodEnable;

    /**
     * The minimum vertical turning angle of the face. This parameter is valid only if the
     * `mNodEnable` value is true. A positive `mNodUp` value indicates that the face is raised. The
     * default value is -90.
     */
    @Keep
    final float mNodUp;

    /**
     * The maximum vertical turning angle of the face. This parameter is valid only if the
     * `mNodEnable` value is true. A positive `mNodDown` value indicates that the face can go down.
     * The default value is 90.
     */
    @Keep
    final float mNodDown;

    /**
     * Whether to constrain the roll angle.
     */
    @Keep
    final boolean mRollEnable;

    /**
     * The minimum tilting angle of the face. This parameter is valid only if the `mRollEnable`
     * value is true. A positive `mRollLeft` value indicates that the face tilts towards the left.
     * The default value is -90.
     */
    @Keep
    final float mRollLeft;

    /**
     * The maximum tilting angle of the face. This parameter is valid only if the `mRollEnable`
     * value is true. A positive `mRollRight` value indicates that the face tilts towards the right.
     * The default value is 90.
     */
    @Keep
    final float mRollRight;

    // Used for a filter with all defaults, which means every check is disabled and the angles span
    // -90 to 90.
    private FaceSelectFilters() {
        this(new Builder());
    }

    // Copies all seventeen values from the builder, so later changes to the builder do not affect
    // this instance. When a field is added, it must be copied here, in Builder(FaceSelectFilters)
    // and in the default Builder constructor.
    private FaceSelectFilters(Builder builder) {
        this.mEyeEnable = builder.mEyeEnable;
        this.mEye = builder.mEye;
        this.mMouthEnable = builder.mMouthEnable;
        this.mMouth = builder.mMouth;
        this.mSharpnessEnable = builder.mSharpnessEnable;
        this.mSharpness = builder.mSharpness;
        this.mIntegrityEnable = builder.mIntegrityEnable;
        this.mIntegrity = builder.mIntegrity;
        this.mYawEnable = builder.mYawEnable;
        this.mYawLeft = builder.mYawLeft;
        this.mYawRight = builder.mYawRight;
        this.mNodEnable = builder.mNodEnable;
        this.mNodUp = builder.mNodUp;
        this.mNodDown = builder.mNodDown;
        this.mRollEnable = builder.mRollEnable;
        this.mRollLeft = builder.mRollLeft;
        this.mRollRight = builder.mRollRight;
    }

    // Only isEyeEnable is public. The other enable getters are package-private.
    @Keep
    public final native boolean isEyeEnable();

    @Keep
    final native boolean isMouthEnable();

    @Keep
    final native boolean isSharpnessEnable();

    @Keep
    final native boolean isIntegrityEnable();

    @Keep
    final native boolean isYawEnable();

    @Keep
    final native boolean isNodEnable();

    @Keep
    final native boolean isRollEnable();

    // Returns a builder for deriving a changed copy. The instance itself stays immutable because
    // all its fields are final.
    @Keep
    public final native Builder newBuilder();

    // The only public route to a FaceSelectFilters, since both of its constructors are private.
    @Keep
    @SuppressWarnings("CanBeFinal")
    public static final class Builder {

        /**
         * Whether to allow an eye-invisible face.
         */
        @Keep
        private boolean mEyeEnable;

        /**
         * The integrity score of the face whose eyes are invisible. A higher score indicates that
         * the screen is selectable for a face whose eyes are invisible. This parameter is valid
         * only if `mEyeEnable` is false. This value ranges from 0.0 to 1.0. The default value is
         * 0.0.
         */
        @Keep
        private float mEye;

        /**
         * Whether to allow a mouth-invisible face.
         */
        @Keep
        private boolean mMouthEnable;

        /**
         * The integrity score of the face whose mouth is invisible. A higher score indicates that
         * the screen is selectable for a face whose mouth is invisible. This parameter is valid
         * only if `mMouthEnable` is false. This value ranges from 0.0 to 1.0. The default value is
         * 0.0.
         */
        @Keep
        private float mMouth;

        /**
         * Whether to allow a fuzzy face.
         */
        @Keep
        private boolean mSharpnessEnable;

        /**
         * The sharpness score of a face. A higher score indicates that the screen is selectable for
         * a clearer face. This parameter is valid only if `mSharpnessEnable` is true. This value
         * ranges from 0.0 to 1.0. The default value is 0.0.
         */
        @Keep
        private float mSharpness;

        /**
         * Whether to accept the frame produced by the camera only when the whole face is captured.
         */
        @Keep
        private boolean mIntegrityEnable;

        /**
         * The integrity score of the face whose size exceeds the maximum size that the facial
         * detection component of the SDK supports. A higher score indicates that the screen is
         * selectable for a face whose size exceeds the maximum detection size supported by the SDK.
         * This parameter is valid only if `mIntegrityEnable` is false. This value ranges from 0.0
         * to 1.0. The default value is 0.0.
         */
        @Keep
        private float mIntegrity;

        /**
         * Whether to constrain the yaw angle.
         */
        @Keep
        private boolean mYawEnable;

        /**
         * The minimum horizontal turning angle of the face. This parameter is valid only if
         * `mYawEnable` is true. A minus `mYawLeft` value indicates that the face turns left. The
         * default value is -90.
         */
        @Keep
        private float mYawLeft;

        /**
         * The maximum horizontal turning angle of the face. This parameter is valid only if
         * `mYawEnable` is true. A positive `mYawRight` value indicates that the face can turn
         * right. The value ranges from 0 to 90, in degrees. The default value is 90.
         */
        @Keep
        private float mYawRight;

        /**
         * Whether to constrain the nod angle.
         */
        @Keep
        private boolean mNodEnable;

        /**
         * The minimum vertical turning angle of the face. This parameter is valid only if the
         * `mNodEnable` value is true. A positive `mNodUp` value indicates that the face is raised.
         * The default value is -90.
         */
        @Keep
        private float mNodUp;

        /**
         * The maximum vertical turning angle of the face. This parameter is valid only if the
         * `mNodEnable` value is true. A positive `mNodDown` value indicates that the face can go
         * down. The default value is 90.
         */
        @Keep
        private float mNodDown;

        /**
         * Whether to constrain the roll angle.
         */
        @Keep
        private boolean mRollEnable;

        /**
         * The minimum tilting angle of the face. This parameter is valid only if the `mRollEnable`
         * value is true. A positive `mRollLeft` value indicates that the face tilts towards the
         * left. The default value is -90.
         */
        @Keep
        private float mRollLeft;

        /**
         * The maximum tilting angle of the face. This parameter is valid only if the `mRollEnable`
         * value is true. A positive `mRollRight` value indicates that the face tilts towards the
         * right. The default value is 90.
         */
        @Keep
        private float mRollRight;

        /**
         * Construct {@link FaceSelectFilters.Builder} with default values.
         * <p>
         * 1. All {@code isEnable} are <b>false</b>.<br>
         * 2. {@link #mEye}, {@link #mMouth}, {@link #mIntegrity} and {@link #mSharpness} are all 0.0.<br>
         * 3. {@link #mYawLeft}, {@link #mNodUp}, {@link #mRollLeft} are all -90.0.<br>
         * 4. {@link #mYawRight}, {@link #mNodDown}, {@link #mRollRight} are all 90.0.
         */
        public Builder() {
            // A false flag means the check is off. For eye, mouth and integrity, the score below
            // is then used as a threshold. For sharpness the score applies only when the flag is
            // true, so this default disables it.
            this.mEyeEnable = false;
            this.mEye = 0.0f;
            this.mMouthEnable = false;
            this.mMouth = 0.0f;
            this.mSharpnessEnable = false;
            this.mSharpness = 0.0f;
            this.mIntegrityEnable = false;
            this.mIntegrity = 0.0f;

            // Each angle pair spans -90 to 90 degrees. Even when the flag is enabled, the defaults
            // admit every pose in that span. For example, yaw -90 to 90 rejects nothing until it
            // is narrowed to something like -20 to 20.
            this.mYawEnable = false;
            this.mYawLeft = -90.0f;
            this.mYawRight = 90.0f;

            this.mNodEnable = false;
            this.mNodUp = -90.0f;
            this.mNodDown = 90.0f;

            this.mRollEnable = false;
            this.mRollLeft = -90.0f;
            this.mRollRight = 90.0f;

        }

        /**
         * Copy constructor behind newBuilder(). It must mirror the field list in
         * FaceSelectFilters(Builder) so that a round trip loses no setting.
         */
        Builder(FaceSelectFilters filters) {
            this.mEyeEnable = filters.mEyeEnable;
            this.mEye = filters.mEye;
            this.mMouthEnable = filters.mMouthEnable;
            this.mMouth = filters.mMouth;
            this.mSharpnessEnable = filters.mSharpnessEnable;
            this.mSharpness = filters.mSharpness;
            this.mIntegrityEnable = filters.mIntegrityEnable;
            this.mIntegrity = filters.mIntegrity;
            this.mYawEnable = filters.mYawEnable;
            this.mYawLeft = filters.mYawLeft;
            this.mYawRight = filters.mYawRight;
            this.mNodEnable = filters.mNodEnable;
            this.mNodUp = filters.mNodUp;
            this.mNodDown = filters.mNodDown;
            this.mRollEnable = filters.mRollEnable;
            this.mRollLeft = filters.mRollLeft;
            this.mRollRight = filters.mRollRight;
        }

        /**
         * Each setter takes its flag together with its value or values, so a check is always
         * turned on and configured in a single call. Only the eye setter is public.
         */
        @Keep
        public final native Builder setEyeEnable(boolean enable, float eye);

        @Keep
        private native Builder setMouthEnable(boolean enable, float mouth);

        @Keep
        private native Builder setSharpnessEnable(boolean enable, float sharpness);

        @Keep
        private native Builder setIntegrityEnable(boolean enable, float integrity);

        /**
         * The left bound is expected to be at most the right bound. The bounds are not checked in
         * Java.
         */
        @Keep
        private native Builder setYawEnable(boolean enable, float yawLeft, float yawRight);

        @Keep
        private native Builder setNodEnable(boolean enable, float nodUp, float nodDown);

        @Keep
        private native Builder setRollEnable(boolean enable, float rollLeft, float rollRight);


        /**
         * Produces an immutable snapshot of the builder's current values.
         */
        @Keep
        public final native FaceSelectFilters build();

    }
}
