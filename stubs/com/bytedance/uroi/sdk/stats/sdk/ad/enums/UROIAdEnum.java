// Stand-in for the UROI stats SDK's ad enum (com.bytedance.uroi), which no registry serves: only what the app uses.
package com.bytedance.uroi.sdk.stats.sdk.ad.enums;

public final class UROIAdEnum {
    public enum ADN { bytedance_pangle, gdt, baidu, other }
}
