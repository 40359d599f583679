// Stand-in for the SenseID silent-liveness SDK (com.sensetime.senseid.sdk.liveness.silent.common.type): the
// result code of an SDK status. The app names the type only; no detection runs here (no native engine).
package com.sensetime.senseid.sdk.liveness.silent.common.type;

public enum ResultCode {
    OK
}
