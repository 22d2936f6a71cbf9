// Stand-in for the MSA OAID SDK (com.bun.miitmdid), which no registry serves: only what the app calls.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
