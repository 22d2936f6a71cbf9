// Stand-in for the Tongdun risk SDK (cn.tongdun.mobrisk), which no package registry serves: the black-box callback.
package cn.tongdun.mobrisk;

public interface TDRiskCallback {
    void onEvent(String blackBox);
}
