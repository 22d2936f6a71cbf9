// Stand-in for the Kuaishou ad SDK (com.kwad), which no registry serves: only what the app calls.
package com.kwad.sdk.api;

public interface KsImage {
    String getImageUrl();
}
