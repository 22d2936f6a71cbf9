/*
 * Holds a numeric code and a success flag, each written through its own setter.
 */
package com.talratra.guang.base.net;

public class BaseModel {
    private int code;
    private boolean success;

    public void setCode(int code) {
        this.code = code;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
