/*
 * Empty class with no fields or behaviour.
 */
package com.talratra.guang.debugtools.model.subitem;

public class ExpandItem {
}
