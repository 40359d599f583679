// Stand-in for the SenseID silent-liveness SDK (com.sensetime.senseid.sdk.liveness.silent.type): marks an int
// that tells how far the face is from the camera.
package com.sensetime.senseid.sdk.liveness.silent.type;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FaceDistance {
}
