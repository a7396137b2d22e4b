// Tencent's ad SDK stand-in: why no ad came.
package com.qq.e.comm.util;

/**
 * No getErrorCode, unlike the SDK.
 */
public class AdError {
    private final String errorMsg;

    public AdError(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
