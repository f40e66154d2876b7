// Stand-in for RxEasyHttp's ApiException: a failed request (network error or non-2xx reply).
package com.zhouyou.http.exception;

public class ApiException extends Exception {

    public ApiException(String displayMessage, Throwable cause) {
        super(displayMessage, cause);
    }

    public String getDisplayMessage() {
        return getMessage();
    }
}
