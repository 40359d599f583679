package com.base.library.net.exception;

/**
 * The library's error bean; the app reads only its type of a server (API) error, the same value
 * as ErrorMessageFactory.API_TYPE_ERROR.
 */
public class ErrorMsgBean {

    public static final int API_TYPE_ERROR = 3000;
}
