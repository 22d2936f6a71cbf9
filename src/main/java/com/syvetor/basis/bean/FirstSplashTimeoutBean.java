/*
 * Holder for a user group and a timeout; both are boxed, so either may be null.
 */
package com.syvetor.basis.bean;

public class FirstSplashTimeoutBean {
    public Integer userGroup;
    public Integer timeout;
}
