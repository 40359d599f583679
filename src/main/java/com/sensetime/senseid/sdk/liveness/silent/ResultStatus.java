package com.sensetime.senseid.sdk.liveness.silent;

import androidx.annotation.Keep;

import com.sensetime.senseid.sdk.liveness.silent.common.type.ResultCode;

/**
 * A class represents the status of the interface.
 *
 * @see ResultCode
 */
@Keep
@SuppressWarnings({"unused", "WeakerAccess"})
public class ResultStatus {

    /**
     * Status code, see {@link ResultCode}.
     */
    @Keep
    protected ResultCode mResultCode;

    /**
     * Status code description
     */
    @Keep
    protected String mMessage;

    /**
     * Extra data.
     */
    @Keep
    protected Object mData;

    // Leaves all three fields null, to be filled in by subclasses or by the native setters.
    ResultStatus() {
    }

    // Stores the code, message and data as given. No null check is done.
    ResultStatus(ResultCode resultCode, String message, Object data) {
        this.mResultCode = resultCode;
        this.mMessage = message;
        this.mData = data;
    }

    /**
     * Gets the result code.
     */
    @Keep
    public native ResultCode getResultCode();

    /**
     * Gets the message.
     *
     * @see #getResultCode()
     * @see ResultCode
     */
    @Keep
    public native String getMessage();

    /**
     * Gets the data
     */
    @Keep
    public native Object getData();

    // Package-private native setters let the SDK update a status after it has been created.
    @Keep
    native void setResultCode(ResultCode resultCode);

    @Keep
    native void setMessage(String message);

    @Keep
    native void setData(Object data);
}
