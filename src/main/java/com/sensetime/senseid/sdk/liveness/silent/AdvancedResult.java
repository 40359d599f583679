/*
 * Immutable holder pairing a result code with a cropped image's bytes and that image's signature
 * string; its text form comes from native code.
 */
package com.sensetime.senseid.sdk.liveness.silent;

import androidx.annotation.Keep;

@Keep
@SuppressWarnings({"unused"})
final class AdvancedResult {

    @Keep
    final int resultCode;

    @Keep
    final byte[] croppedImage;

    @Keep
    final String croppedImageSign;

    // The array reference is stored as given, so later writes to the caller's array show through
    // here.
    AdvancedResult(int resultCode, byte[] croppedImage, String croppedImageSign) {
        this.resultCode = resultCode;
        this.croppedImage = croppedImage;
        this.croppedImageSign = croppedImageSign;
    }

    @Keep
    @Override
    public final native String toString();
}
