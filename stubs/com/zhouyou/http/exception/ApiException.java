// Stand-in for RxEasyHttp's ApiException: a failed request (network error or non-2xx reply).
package com.zhouyou.http.exception;

public class ApiException extends Exception {
    private final int code;
    private final String displayMessage;

    public ApiException(int code, String displayMessage, Throwable cause) {
        super(displayMessage, cause);
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }
}
