// Stand-in for the SenseID silent-liveness SDK (com.sensetime.senseid.sdk.liveness.silent): what covers the
// face. The app names the type only.
package com.sensetime.senseid.sdk.liveness.silent;

public final class FaceOcclusion {
    FaceOcclusion() {
    }
}
