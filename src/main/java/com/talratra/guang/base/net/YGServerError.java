/*
 * Subclass of StarbabaServerError that adds only two constructors, one without and one with a
 * message.
 */
package com.talratra.guang.base.net;

import com.syvetor.basis.net.StarbabaServerError;

public class YGServerError extends StarbabaServerError {
    public YGServerError() {
    }

    public YGServerError(String message) {
        super(message);
    }
}
