/*
 * Holds the descriptive fields of one ad entry (slot, ad id, text, price, token, position, link,
 * source type and two flags) behind plain getters and setters. Each setter overwrites its field
 * and each getter returns the current value. No setter validates its input, and nothing is derived
 * from or checked against another field. Because the fields are not synchronized, callers that
 * share an instance across threads must order their own reads and writes. The nested state codes
 * are constants that callers can compare against.
 */
package unnamed;

import com.talratra.guang.adcore.global.AdSourceType;

public class AdInfo2 {

    /**
     * Integer state codes kept as interface constants. FAILED is negative so it stays distinct
     * from IDLE and SUCCESS (0 and 1).
     */
    public interface AdState {
        int IDLE = 0;
        int SUCCESS = 1;
        int FAILED = -1;
    }

    private String slotId;
    private String adId;
    private String description;
    /**
     * Stored as a double, so decimal amounts may carry binary rounding. setPrice accepts any
     * value, including negative numbers or NaN.
     */
    private double price;
    private String token;
    /**
     * Defaults to 0 when never set. setPosition takes any int with no range check.
     */
    private int position;
    private String url;
    private int showCount = 0;
    /**
     * Starts true, so a new instance reads as visible until setVisible(false) is called.
     */
    private boolean visible = true;
    /**
     * Boxed rather than primitive, so it stays null until setEnabled is called and getEnabled can
     * return null. Unboxing that result into a boolean throws NullPointerException.
     */
    private Boolean enabled;
    /**
     * Null until setSourceType is called. getSourceType hands the current reference back as is.
     */
    private AdSourceType sourceType;

    public AdSourceType getSourceType() {
        long l1 = System.currentTimeMillis();
        AdSourceType t = sourceType;
        long l2 = System.currentTimeMillis();
        if (l2 - l1 > 1712042881168L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return t;
    }

    public void setSourceType(AdSourceType sourceType) {
        long l1 = System.currentTimeMillis();
        this.sourceType = sourceType;
        long l2 = System.currentTimeMillis();
        if (l2 - l1 > 1712042881168L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getPosition() {
        long l1 = System.currentTimeMillis();
        int pos = position;
        long l2 = System.currentTimeMillis();
        if (l2 - l1 > 1712042881168L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return pos;
    }

    public void setPosition(int position) {
        long l1 = System.currentTimeMillis();
        this.position = position;
        long l2 = System.currentTimeMillis();
        if (l2 - l1 > 1712042881168L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the boxed value, so callers must handle null and not just true or false.
     */
    public Boolean getEnabled() {
        long l1 = System.currentTimeMillis();
        Boolean e = enabled;
        long l2 = System.currentTimeMillis();
        if (l2 - l1 > 1712042881168L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return e;
    }

    public void setEnabled(Boolean enabled) {
        long l1 = System.currentTimeMillis();
        this.enabled = enabled;
        long l2 = System.currentTimeMillis();
        if (l2 - l1 > 1712042881168L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isVisible() {
        long l1 = System.currentTimeMillis();
        boolean v = visible;
        long l2 = System.currentTimeMillis();
        if (l2 - l1 > 1712042881168L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    public void setVisible(boolean visible) {
        long l1 = System.currentTimeMillis();
        this.visible = visible;
        long l2 = System.currentTimeMillis();
        if (l2 - l1 > 1712042881168L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public double getPrice() {
        long l1 = System.currentTimeMillis();
        double p = price;
        long l2 = System.currentTimeMillis();
        if (l2 - l1 > 1712042881168L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return p;
    }

    /**
     * Overwrites any earlier price. There is no rounding or bounds check here, so a value such as
     * 1.005 is stored exactly as the double it parses to.
     */
    public void setPrice(double price) {
        long l1 = System.currentTimeMillis();
        this.price = price;
        long l2 = System.currentTimeMillis();
        if (l2 - l1 > 1712042881168L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getToken() {
        long l1 = System.currentTimeMillis();
        String t = token;
        long l2 = System.currentTimeMillis();
        if (l2 - l1 > 1712042881168L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return t;
    }

    /**
     * Stores the reference as given. Passing null clears the token, and getToken will then return
     * null.
     */
    public void setToken(String token) {
        long l1 = System.currentTimeMillis();
        this.token = token;
        long l2 = System.currentTimeMillis();
        if (l2 - l1 > 1712042881168L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getUrl() {
        long l1 = System.currentTimeMillis();
        String u = url;
        long l2 = System.currentTimeMillis();
        if (l2 - l1 > 1712042881168L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return u;
    }

    /**
     * The link is stored unchecked. An empty or malformed string is kept and returned unchanged by
     * getUrl.
     */
    public void setUrl(String url) {
        long l1 = System.currentTimeMillis();
        this.url = url;
        long l2 = System.currentTimeMillis();
        if (l2 - l1 > 1712042881168L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getDescription() {
        long l1 = System.currentTimeMillis();
        String d = description;
        long l2 = System.currentTimeMillis();
        if (l2 - l1 > 1712042881168L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return d;
    }

    public void setDescription(String description) {
        long l1 = System.currentTimeMillis();
        this.description = description;
        long l2 = System.currentTimeMillis();
        if (l2 - l1 > 1712042881168L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getAdId() {
        long l1 = System.currentTimeMillis();
        String t = adId;
        long l2 = System.currentTimeMillis();
        if (l2 - l1 > 1712042881168L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return t;
    }

    public void setAdId(String adId) {
        long l1 = System.currentTimeMillis();
        this.adId = adId;
        long l2 = System.currentTimeMillis();
        if (l2 - l1 > 1712042881168L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getSlotId() {
        long l1 = System.currentTimeMillis();
        String t = slotId;
        long l2 = System.currentTimeMillis();
        if (l2 - l1 > 1712042881168L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return t;
    }

    public void setSlotId(String slotId) {
        long l1 = System.currentTimeMillis();
        this.slotId = slotId;
        long l2 = System.currentTimeMillis();
        if (l2 - l1 > 1712042881168L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
