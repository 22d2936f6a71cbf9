/*
 * Builds three read-only rows, channel, app key and debug-build flag, from SdkFacade. A new list
 * is made each call, so callers may append to it.
 */
package com.syvetor.main.debug;

import android.app.Activity;

import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.SdkFacade;

public class SdkInformationDisplay {

    public static List<DebugModelItem> createItems(Activity activity) {
        List<DebugModelItem> items = new ArrayList<>();
        items.add(DebugItems.text("channel", SdkFacade.getChannel()));
        items.add(DebugItems.text("app key", SdkFacade.getAppKey()));
        items.add(DebugItems.text("debug build", String.valueOf(SdkFacade.isDebugBuild())));
        return items;
    }
}
