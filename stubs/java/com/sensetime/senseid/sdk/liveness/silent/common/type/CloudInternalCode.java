// Stand-in for the SenseID silent-liveness SDK (com.sensetime.senseid.sdk.liveness.silent.common.type): marks
// an int that holds a cloud check's internal code (1000 success, 9001-9012 and 9100 errors).
package com.sensetime.senseid.sdk.liveness.silent.common.type;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CloudInternalCode {
}
