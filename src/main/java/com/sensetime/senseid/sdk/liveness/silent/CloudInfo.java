package com.sensetime.senseid.sdk.liveness.silent;

import androidx.annotation.Keep;

import com.sensetime.senseid.sdk.liveness.silent.common.type.CloudInternalCode;

/**
 * Describes the reply from the cloud check. The three fields are kept because native accessors
 * read them by name.
 */
@Keep
public final class CloudInfo {

    /**
     * Request ID
     */
    @Keep
    private final String mRequestId;

    /**
     * HTTP status code: 1XX: Provides some information. 2XX: Requested success. 4XX: Incomplete
     * request/input. 5XX: API error, request failed
     */
    @Keep
    private final int mStatusCode;


    /**
     * Status code of the cloud detection
     *
     * @see CloudInternalCode
     */
    @Keep
    @CloudInternalCode
    private final int mCloudCode;

    /**
     * The values are stored as given. The cloud code is meant to hold a CloudInternalCode value,
     * but this constructor does no range check.
     */
    CloudInfo(String requestId, int statusCode, @CloudInternalCode int cloudCode) {
        mRequestId = requestId;
        mStatusCode = statusCode;
        mCloudCode = cloudCode;
    }


    /**
     * Gets request id
     *
     * @return The request ID.
     */
    @Keep
    public final native String getRequestId();

    /**
     * Gets the http status code.
     * <p>
     * 1XX: Provides some information. 2XX: Requested success. 4XX: Incomplete request/input. 5XX:
     * API error, request failed
     */
    @Keep
    public final native int getStatusCode();

    /**
     * Gets cloud code.
     * <p>
     * The cloud code indicates the detection result.
     *
     * @see CloudInternalCode
     */
    @Keep
    public final native int getCloudCode();
}
