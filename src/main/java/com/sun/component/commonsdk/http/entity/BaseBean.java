package com.sun.component.commonsdk.http.entity;

/**
 * What every request of the backend answers: code 200 with its data, or another code with the
 * message of the failure. A page of a list also carries count, the number of rows of the whole
 * list.
 */
public class BaseBean<T> {
    private int code;
    private String message;
    private T data;
    private int count;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /** The number of pages of pageSize rows that the whole list fills. */
    public int getTotalPage(int pageSize) {
        return (count + pageSize - 1) / pageSize;
    }
}
