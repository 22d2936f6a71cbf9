// Stand-in for the Shuzilm device-id SDK (cn.shuzilm.core), which no package registry serves: its result callback.
package cn.shuzilm.core;

public interface Listener {
    void handler(String id);
}
