/*
 * Places the shared wx entry activity under this package, adding nothing.
 */
package com.norlelix.dfxz.wxapi;

public class WXEntryActivity extends com.syvetor.basis.wx.WXEntryActivity {
}
