/*
 * A liveness event delivered during detection, carrying an event type and a phase number on top of
 * the result code, message and data inherited from ResultStatus. Instances come either from the
 * package-private constructor or from the native static factory that mirrors its parameters. All
 * getters and setters are native, and the setters are package-private, so only this package or
 * native code can change the event or phase after construction.
 */
package com.sensetime.senseid.sdk.liveness.silent;

import androidx.annotation.Keep;

import com.sensetime.senseid.sdk.liveness.silent.common.type.ResultCode;

@Keep
@SuppressWarnings("unused")
public final class DetectionEvent extends ResultStatus {

    /**
     * 回调的事件消息类型。
     */
    @Keep
    private int mEvent;

    /**
     * 代表本次活体检测流程所处的阶段（静默活体检测流程或动作活体检测流程）。
     * 静默活体检测是指在数秒的视频过程中，完全通过反欺诈检测判断是否为活体，整个过程无需用户配合任何动作；
     * 动作活体检测是指需要用户完成相应的动作，静默和动作一起判断是否为活体。
     */
    @Keep
    private int mPhase;

    /**
     * The inherited protected fields are assigned directly instead of calling the three-argument
     * super constructor, so ResultStatus's no-arg constructor runs implicitly first and leaves
     * them null until these lines.
     */
    DetectionEvent(int event, int phase, ResultCode resultCode, String message, Object data) {
        mEvent = event;
        mPhase = phase;
        this.mResultCode = resultCode;
        this.mMessage = message;
        this.mData = data;
    }

    /**
     * @see DetectionEvent#DetectionEvent(int, int, ResultCode, String, Object)
     */
    @Keep
    static native DetectionEvent buildDetectionEvent(int event, int phase, ResultCode code, String message, Object data);

    /**
     * 事件消息体
     */
    @Keep
    @Override
    public final native Object getData();

    /**
     * 获取事件消息类型
     */
    @Keep
    public final native int getEvent();

    /**
     * 代表本次活体检测流程所处的阶段（静默活体检测流程或动作活体检测流程）。
     * 静默活体检测是指在数秒的视频过程中，完全通过反欺诈检测判断是否为活体，整个过程无需用户配合任何动作；
     * 动作活体检测是指需要用户完成相应的动作，静默和动作一起判断是否为活体。
     */
    @Keep
    public final native int getPhase();

    /**
     * 事件消息
     */
    @Keep
    @Override
    public final native String getMessage();

    /**
     * 事件消息类型，结果参考 {@link ResultCode} of {@link LivenessException}
     *
     * @see com.sensetime.senseid.sdk.liveness.silent.common.type.ResultCode
     * @see LivenessException
     */
    @Keep
    @Override
    public final native ResultCode getResultCode();

    /**
     * Lets the event type be rewritten on an existing object; callers outside the package cannot
     * reach it.
     */
    @Keep
    final native void setEvent(int mEvent);

    /**
     * Lets the phase be rewritten on an existing object; callers outside the package cannot reach
     * it.
     */
    @Keep
    final native void setPhase(int mPhase);
}
