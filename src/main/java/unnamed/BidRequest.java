/*
 * Holds a bid request as public fields that fastjson maps to and from JSON through @JSONField, so
 * each Java name can differ from its wire key (height is "h", deviceExt is "ext"). The keys follow
 * the OpenRTB bid request layout. The nested static classes form the object tree: one app, a list
 * of impressions, one device with optional geo and ext, and a request-level ext. Fields marked
 * @Nullable may be left unset, while primitive int fields are always present and read 0 when
 * nothing was assigned.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class BidRequest {
    @JSONField(name = "id")
    public String id;
    @JSONField(name = "app")
    public App app;
    @JSONField(name = "imp")
    public List<Impression> imp;
    @JSONField(name = "device")
    public Device device;
    @JSONField(name = "cur")
    @Nullable
    public List<String> cur;
    @JSONField(name = "ext")
    public BidRequestExt ext;

    public static class App {
        @JSONField(name = "bundle")
        public String bundle;
        @JSONField(name = "name")
        @Nullable
        public String name;
        @JSONField(name = "id")
        public String id;
    }

    public static class Device {
        @JSONField(name = "os")
        @Nullable
        public String os = EncodedStrings.decode(new byte[]{}, new byte[]{});
        
        @JSONField(name = "make")
        @Nullable
        public String make;
        @JSONField(name = "osv")
        @Nullable
        public String osv;
        @JSONField(name = "model")
        @Nullable
        public String model;
        /**
         * Primitive, so it cannot be absent: a Device whose height and width are never set still
         * carries 0 for both.
         */
        @JSONField(name = "h")
        public int height;
        @JSONField(name = "w")
        public int width;
        @JSONField(name = "devicetype")
        @Nullable
        public String deviceType;
        @JSONField(name = "language")
        @Nullable
        public String language;
        @JSONField(name = "ua")
        public String ua;
        /**
         * Also a primitive int, so an unset connection type reads 0 rather than being missing.
         */
        @JSONField(name = "connectiontype")
        public int connectionType;
        @JSONField(name = "ifa")
        public String ifa;
        @JSONField(name = "didmd5")
        public String didMd5;


        @JSONField(name = "ip")
        public String ip;
        @JSONField(name = "ipv6")
        public String ipv6;


        @JSONField(name = "geo")
        @Nullable
        public Geo geo;
        /**
         * Uses the same wire key "ext" as the request-level field but a different class, so the
         * two must not be swapped when mapping.
         */
        @JSONField(name = "ext")
        public DeviceExt deviceExt;
        public static class DeviceExt {
            @JSONField(name = "time_zone")
            @Nullable
            public String timeZone;

            @JSONField(name = "android_id")
            public String androidId;

            @JSONField(name = "oaid")
            public String oaid;
        }

        public static class Geo {
            @JSONField(name = "country")
            public String country;
            /**
             * The wire key is "long", which is a Java keyword and so cannot be a field name;
             * coordinates are kept as strings, not numbers.
             */
            @JSONField(name = "long")
            public String lon;
            @JSONField(name = "lat")
            public String lat;
        }
    }

    public static class Impression {
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "bidfloorcur")
        public String bidFloorCur;
        @JSONField(name = "video")
        @Nullable
        public Video video;
        @JSONField(name = "tagid")
        public String tagId;

        public static class Video {
            @JSONField(name = "h")
            public int height;
            @JSONField(name = "w")
            public int width;
            /**
             * Boxed Integer rather than int so the duration can stay null when unknown, unlike the
             * always-present width and height.
             */
            @JSONField(name = "minduration")
            @Nullable
            public Integer minDuration;
            @JSONField(name = "maxduration")
            @Nullable
            public Integer maxDuration;

        }
    }

    public static class BidRequestExt {
        @JSONField(name = "buyer_id")
        public String buyerId;
        /**
         * Boolean fields in this class are boxed, so each has three states: true, false, or null
         * when unset.
         */
        @JSONField(name = "support_h265")
        @Nullable
        public Boolean supportH265;
        @JSONField(name = "opensdk_ver")
        @Nullable
        public String opensdkVer;
        @JSONField(name = "wx_installed")
        @Nullable
        public Boolean wxInstalled;
        @JSONField(name = "support_splash_zoomout")
        @Nullable
        public Boolean supportSplashZoomout;
    }


}
