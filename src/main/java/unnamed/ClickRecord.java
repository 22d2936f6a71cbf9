/*
 * Holds one ad click: a package name and click time, which Gson maps to the annotated JSON keys,
 * plus an unannotated landing URL. isExpired measures the click's age against the current clock.
 * toString renders the package name and click time only. Each accessor copies or assigns its
 * field, then runs the elapsed-time check before returning.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ClickRecord {

    /**
     * The annotated key, not the field name, is used in JSON, so renaming the field keeps existing
     * data readable.
     */
    @SerializedName("adAppPackageName")
    private String packageName;

    @SerializedName("clickTime")
    private long clickTime;

    /**
     * No SerializedName, so under Gson's default naming the JSON key is the field name itself.
     */
    private String landingUrl;

    public String getLandingUrl() {
        long startTime = System.currentTimeMillis();
        String s = landingUrl;
        long endTime = System.currentTimeMillis();
        // Prints the elapsed milliseconds only past the fixed threshold; every method in this
        // class ends with the same check.
        if ((endTime - startTime) > 1712042881268L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public long getClickTime() {
        long startTime = System.currentTimeMillis();
        long s = clickTime;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712042881268L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public void setLandingUrl(String Url) {
        long startTime = System.currentTimeMillis();
        this.landingUrl = Url;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712042881268L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getPackageName() {
        long startTime = System.currentTimeMillis();
        String s = packageName;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712042881268L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public void setPackageName(String packageName) {
        long startTime = System.currentTimeMillis();
        this.packageName = packageName;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712042881268L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Expects epoch milliseconds, because isExpired subtracts it from System.currentTimeMillis().
     */
    public void setClickTime(long clickTime) {
        long startTime = System.currentTimeMillis();
        this.clickTime = clickTime;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712042881268L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isExpired() {
        long startTime = System.currentTimeMillis();
        // The threshold is 1000 × 60 × 60 × 24 × 3 = 259,200,000 ms (three days), which fits in an
        // int. A click exactly three days old counts as expired because the test is >=. An unset
        // clickTime of 0 is always expired, and a future clickTime gives a negative gap that is
        // not expired.
        boolean s = System.currentTimeMillis() - clickTime >= 1000 * 60 * 60 * 24 * 3;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712042881268L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();
        // Places decoded labels between packageName and clickTime and closes with a brace;
        // landingUrl is left out.
        String s = StringDecoder.decode(new byte[]{},
                new byte[]{}) + packageName + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + clickTime +
                '}';
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712042881268L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }
}
