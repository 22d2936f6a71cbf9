/*
 * Holds privacy text content together with in and out category strings.
 */
package com.talratra.guang.pack.bean;

public class PrivacyConfigBean {
    public String categoryIn;
    public String categoryOut;
    public String content;
}
