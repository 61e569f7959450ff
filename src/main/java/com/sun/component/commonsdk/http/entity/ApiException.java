package com.sun.component.commonsdk.http.entity;

/**
 * A request that the backend answered with a failure code, and its message.
 */
public class ApiException extends RuntimeException {
    public int code;
    public String message;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }
}
