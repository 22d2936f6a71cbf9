/*
 * StarbabaServerError subtype that adds no state; both constructors just delegate.
 */
package com.syvetor.basis.net;

public class CommonServerError extends StarbabaServerError {
    public CommonServerError() {
    }

    public CommonServerError(String message) {
        super(message);
    }
}
