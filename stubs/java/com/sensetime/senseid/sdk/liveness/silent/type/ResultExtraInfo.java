// Stand-in for the SenseID silent-liveness SDK (com.sensetime.senseid.sdk.liveness.silent.type): the extra
// information of a liveness result. The app names the type only.
package com.sensetime.senseid.sdk.liveness.silent.type;

public final class ResultExtraInfo {
    ResultExtraInfo() {
    }
}
