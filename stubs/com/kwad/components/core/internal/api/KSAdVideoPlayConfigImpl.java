// Stand-in for the Kuaishou ad SDK (com.kwad), which no registry serves: only what the app calls.
package com.kwad.components.core.internal.api;

import com.kwad.sdk.api.KsVideoPlayConfig;

public class KSAdVideoPlayConfigImpl extends KsVideoPlayConfig {
}
