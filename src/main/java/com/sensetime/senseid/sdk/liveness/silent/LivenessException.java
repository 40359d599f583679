package com.sensetime.senseid.sdk.liveness.silent;

import androidx.annotation.Keep;

import com.sensetime.senseid.sdk.liveness.silent.common.type.ResultCode;

/**
 * @see ResultStatus
 */
@Keep
public class LivenessException extends Exception {

    /**
     * Carries the full status. The message and the code are both read from it, not from
     * Exception's own message.
     */
    @Keep
    private ResultStatus mResultStatus;

    /**
     * The superclass message is never set, so getMessage and getCode rely on this status. Passing
     * null leaves them nothing to report.
     */
    LivenessException(ResultStatus resultStatus) {
        mResultStatus = resultStatus;
    }

    /**
     * Gets error message
     *
     * @see ResultStatus#getMessage()
     * @see ResultStatus#getResultCode()
     */
    @Keep
    @Override
    public native String getMessage();

    /**
     * Gets result code
     *
     * @see ResultStatus#getMessage()
     * @see ResultStatus#getResultCode()
     */
    @Keep
    public native ResultCode getCode();
}
