/*
 * Builds on AdLoader with helpers for reporting, ratio labels and request setup. prepareAdInfo
 * takes an object from getReflectedObject, reads six named fields from it by reflection, logs them
 * and sends the String values to AdStatsReporter. parseRatio stores a scaled value in the ratio
 * field, and getRatioText later turns that value into a label, using isStateReady for one case.
 * buildRequestParameters and buildLoaderParams turn eCPM, ready state and ad source into parameter
 * sets, and notifyError forwards errors to the listener. Most methods time themselves and print
 * the elapsed milliseconds only past a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.lang.reflect.Field;
import java.util.HashMap;

public abstract class ReflectiveAdLoader extends AdLoader
{
    private static final double UNSET_VALUE = -1.0;
    private static final double TINY_POSITIVE = 5e-324;
    private static final double PARSE_ERROR = -2.0;
    /**
     * Holds the last result of parseRatio: the parsed number divided by 100, -1.0 for null or
     * empty input, or -2.0 when parsing failed. It stays at Double.MIN_VALUE until parseRatio
     * runs.
     */
    private double ratio;

    /**
     * Passes every argument to AdLoader unchanged and marks the ratio as not yet parsed.
     */
    public ReflectiveAdLoader(final Context context, final AdLoader2 adPolicy, final PositionConfigBean.PositionConfigItem positionConfigItem, final AdListener3 adListener3, final ViewAdState viewAdState, final String s) {
        super(context, adPolicy, positionConfigItem, adListener3, viewAdState, s);
        this.ratio = Double.MIN_VALUE;
    }

    @Override
    public void prepareAdInfo() {
        final long currentTimeMillis = System.currentTimeMillis();
        String fifthText = null;
        Object reflectedObject;
        try {
            reflectedObject = this.getReflectedObject();
        }
        catch (Throwable t) {
            // Any Throwable from getReflectedObject is logged and treated as a null object, so the
            // reporting below still runs, with null values.
            DebugLogger.logDebugChunked(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));
            reflectedObject = null;
        }
        String firstText;
        String secondText;
        String thirdText = null;
        String fourthText;
        // Each of the six fields is read by name, and a value is kept only if it is a String;
        // otherwise its slot stays null. The sixth value is only logged and never reported.
        if (reflectedObject != null) {
            final ReflectUtils reflect = ReflectUtils.reflect(reflectedObject);
            final Object firstValue = reflect.field(StringDecoder.decode(new byte[] {}, new byte[] {})).get();
            final Object secondValue = reflect.field(StringDecoder.decode(new byte[] {}, new byte[] {})).get();
            final Object thirdValue = reflect.field(StringDecoder.decode(new byte[] {}, new byte[] {})).get();
            final Object fourthValue = reflect.field(StringDecoder.decode(new byte[] {}, new byte[] {})).get();
            final Object fifthValue = reflect.field(StringDecoder.decode(new byte[] {}, new byte[] {})).get();
            final Object sixthValue = reflect.field(StringDecoder.decode(new byte[] {}, new byte[] {})).get();
            if (firstValue instanceof String) {
                firstText = (String)firstValue;
            }
            else {
                firstText = null;
            }
            if (secondValue instanceof String) {
                secondText = (String)secondValue;
            }
            else {
                secondText = null;
            }
            if (thirdValue instanceof String) {
                thirdText = (String)thirdValue;
            }
            if (fourthValue instanceof String) {
                fourthText = (String)fourthValue;
            }
            else {
                fourthText = null;
            }
            if (fifthValue instanceof String) {
                fifthText = (String)fifthValue;
            }
            DebugLogger.logDebugChunked(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}) + firstText + StringDecoder.decode(new byte[] {}, new byte[] {}) + secondText + StringDecoder.decode(new byte[] {}, new byte[] {}) + thirdText + StringDecoder.decode(new byte[] {}, new byte[] {}) + fourthText + StringDecoder.decode(new byte[] {}, new byte[] {}) + fifthText + StringDecoder.decode(new byte[] {}, new byte[] {}) + sixthValue);
        }
        else {
            firstText = null;
            secondText = null;
            fourthText = null;
        }
        // All five reports are always made, in this order, and each receives null when no object
        // was obtained.
        AdStatsReporter.reportThirdField(thirdText);
        AdStatsReporter.reportFifthField(fifthText);
        AdStatsReporter.reportFourthField(fourthText);
        AdStatsReporter.reportSecondField(secondText);
        AdStatsReporter.reportFirstField(firstText);
        // The elapsed milliseconds are printed only when they exceed the fixed threshold; the same
        // check ends the other methods.
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712042881128L) {
            System.out.println(n + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    // -1.0 means no value was given, Double.MIN_VALUE means nothing was parsed yet
    public final String getRatioText() {
        final long currentTimeMillis = System.currentTimeMillis();
        String s;
        if (this.ratio == -1.0) {
            s = StringDecoder.decode(new byte[] {}, new byte[] {});
        }
        else if (this.ratio == Double.MIN_VALUE) {
            if (this.isStateReady()) {
                s = StringDecoder.decode(new byte[] {}, new byte[] {});
            }
            else {
                s = StringDecoder.decode(new byte[] {}, new byte[] {});
            }
        }
        else {
            s = StringDecoder.decode(new byte[] {}, new byte[] {});
        }
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712042881128L) {
            System.out.println(n + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return s;
    }

    /**
     * Returns an empty map for a null loader. The eCPM is scaled by 100 and truncated, so 1.239
     * becomes 123.
     */
    public HashMap<String, Object> buildLoaderParams(final AdLoader adLoader) {
        final long currentTimeMillis = System.currentTimeMillis();
        final HashMap<String, Object> hashMap = new HashMap<String, Object>();
        if (adLoader != null) {
            hashMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), (int)(adLoader.getEcpm() * 100.0));
            final String message = adLoader.getAdSource().getMessage();
            // The ad source message is compared with six decoded names in order. The first match
            // stores code 1, 2, 3, 4, 5 or 9, and any other message, including null, stores 10.
            if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(message)) {
                hashMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), 1);
            }
            else if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(message)) {
                hashMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), 2);
            }
            else if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(message)) {
                hashMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), 3);
            }
            else if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(message)) {
                hashMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), 4);
            }
            else if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(message)) {
                hashMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), 5);
            }
            else if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(message)) {
                hashMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), 9);
            }
            else {
                hashMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), 10);
            }
        }
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712042881128L) {
            System.out.println(n + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return hashMap;
    }

    /**
     * Stores and returns the same value: "85" gives 0.85, "abc" gives -2.0, and null or "" gives
     * -1.0.
     */
    public final double parseRatio(@Nullable final String s) {
        final long currentTimeMillis = System.currentTimeMillis();
        double ratio;
        if (s != null && !s.isEmpty()) {
            try {
                this.ratio = Double.parseDouble(s);
                this.ratio /= 100.0;
            }
            catch (Exception ex) {
                this.ratio = -2.0;
            }
            ratio = this.ratio;
        }
        else {
            this.ratio = -1.0;
            ratio = -1.0;
        }
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712042881128L) {
            System.out.println(n + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return ratio;
    }

    public RequestParameters.Builder buildRequestParameters() {
        final long currentTimeMillis = System.currentTimeMillis();
        final RequestParameters.Builder builder = new RequestParameters.Builder();
        // Display info is looked up by the truncated eCPM and the ready state. When the cache
        // returns null, the builder comes back with no custom extensions and nothing is reported.
        final ArrayMap<String, String> params = BidRecordCache.getInstance().getDisplayInfo((int) getEcpm(), this.isStateReady());
        DebugLogger.logVerbose(TAG, new StringBuilder().append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(super.unitId).append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(this.isStateReady()).append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(super.positionId).append(StringDecoder.decode(new byte[] {}, new byte[] {})).append((params != null) ? params.toString() : "").toString());
        if (params != null) {
            // Copies four entries from the map into custom extensions; a key missing from the map
            // passes null as its value.
            builder.addCustExt(StringDecoder.decode(new byte[] {}, new byte[] {}), params.get(StringDecoder.decode(new byte[] {}, new byte[] {}))).addCustExt(StringDecoder.decode(new byte[] {}, new byte[] {}), params.get(StringDecoder.decode(new byte[] {}, new byte[] {}))).addCustExt(StringDecoder.decode(new byte[] {}, new byte[] {}), params.get(StringDecoder.decode(new byte[] {}, new byte[] {}))).addCustExt(StringDecoder.decode(new byte[] {}, new byte[] {}), params.get(StringDecoder.decode(new byte[] {}, new byte[] {})));
            AdStatsReporter.reportParams(params.toString());
        }
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712042881128L) {
            System.out.println(n + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return builder;
    }

    public final boolean isStateReady() {
        final long currentTimeMillis = System.currentTimeMillis();
        // Ready means exactly that super.state equals 5.
        final boolean b = super.state == 5;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712042881128L) {
            System.out.println(n + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return b;
    }

    /**
     * Lists only the fields declared on the runtime class of o, not inherited ones. Each field is
     * indented two spaces and followed by a system property value used as a separator. o must be
     * non-null, because getClass is called on it.
     */
    public String dumpFields(final Object o) {
        final long currentTimeMillis = System.currentTimeMillis();
        final Class<?> class1 = o.getClass();
        final StringBuilder sb = new StringBuilder();
        final String property = System.getProperty(StringDecoder.decode(new byte[] {}, new byte[] {}));
        sb.append(class1.getName()).append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(property);
        final Field[] declaredFields = class1.getDeclaredFields();
        for (int length = declaredFields.length, i = 0; i < length; ++i) {
            final Field field = declaredFields[i];
            // setAccessible allows private fields to be read; if access still fails, the value is
            // written as null.
            field.setAccessible(true);
            sb.append("  ").append(field.getName()).append(StringDecoder.decode(new byte[] {}, new byte[] {}));
            Object value;
            try {
                value = field.get(o);
            }
            catch (IllegalAccessException ex) {
                value = null;
            }
            sb.append(value).append(property);
        }
        final String string = sb.append(StringDecoder.decode(new byte[] {}, new byte[] {})).toString();
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712042881128L) {
            System.out.println(n + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return string;
    }

    /**
     * Only AdListener2 listeners receive the code and message, wrapped in an IdNameItem. Other
     * listeners get the no-argument onError and lose both, and a null listener gets nothing.
     */
    public void notifyError(final int n, final String s) {
        final long currentTimeMillis = System.currentTimeMillis();
        if (super.listener != null) {
            if (super.listener instanceof AdListener2) {
                ((AdListener2)super.listener).onError(new IdNameItem(n, s));
            }
            else {
                super.listener.onError();
            }
        }
        final long n2 = System.currentTimeMillis() - currentTimeMillis;
        if (n2 > 1712042881128L) {
            System.out.println(n2 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public boolean isReady() {
        final long currentTimeMillis = System.currentTimeMillis();
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712042881128L) {
            System.out.println(n + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        // This base class always reports ready.
        return true;
    }

    // Subclasses return the SDK object whose fields are read in logReflectedInfo
    public Object getReflectedObject() throws Throwable {
        final long currentTimeMillis = System.currentTimeMillis();
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1712042881128L) {
            System.out.println(n + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        // The base version yields null, so prepareAdInfo reports only null values unless a
        // subclass overrides this method.
        return null;
    }
}
