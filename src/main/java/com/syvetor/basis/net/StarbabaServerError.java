/*
 * Volley error carrying a status, an error code, a message and a response string from the server
 * side; status and errorCode stay 0 until set.
 */
package com.syvetor.basis.net;

import com.android.volley.VolleyError;

public class StarbabaServerError extends VolleyError {
    private int status;
    private int errorCode;
    private String message;
    private String response;

    public StarbabaServerError() {
    }

    public StarbabaServerError(String message) {
        super(message);
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String getMessage() {
        // Returns this field rather than Throwable's: it is null after the no-arg constructor, and
        // setMessage changes it while Throwable's own detail message keeps the constructor's
        // value.
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
