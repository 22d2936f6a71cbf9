/*
 * Holds an eCPM response mapped by fastjson, with one list keyed by ad platform and code id and
 * one list keyed by ad type. Each element type defines its own ordering. Ad-id entries sort by
 * platform, then code id, then newest execTime first. Series entries sort by ad type, then newest
 * execTime first. Each compareTo casts its argument and delegates to compareWith, and both wrap
 * their work in the same wall-clock timing check.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * Each JSONField name matches its field name. A key missing from the JSON leaves its list null.
 */
public class EcpmResponse {
    @JSONField(
            name = "seriesEcpmList"
    )
    public List<SeriesEcpm> seriesEcpmList;
    @JSONField(
            name = "adIdEcpmList"
    )
    public List<AdIdEcpm> adIdEcpmList;

    /**
     * Implements raw Comparable, so compareTo takes an Object and casts it. Comparing with any
     * other type throws ClassCastException. The ecpm string takes no part in the ordering.
     */
    public static class AdIdEcpm implements Comparable {
        @JSONField(
                name = "adPlatform"
        )
        public String adPlatform;
        @JSONField(
                name = "codeId"
        )
        public String codeId;
        @JSONField(
                name = "ecpm"
        )
        public String ecpm;
        @JSONField(
                name = "execTime"
        )
        public long execTime;

        @Override
        public int compareTo(Object o) {
            // Measures the time around compareWith and prints the elapsed milliseconds with a
            // decoded suffix only when it exceeds the fixed threshold. The returned result is
            // never changed by this check.
            long startTime = System.currentTimeMillis();
            int result = this.compareWith((AdIdEcpm)o);
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if(elapsed > 1712042881167L){
                System.out.println(elapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public int compareWith(AdIdEcpm other) {
            long startTime = System.currentTimeMillis();
            // Comparing an object with itself returns 0 without reading any field.
            if (this == other) {
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if(elapsed > 1712042881167L){
                    System.out.println(elapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return 0;
            } else if (!this.adPlatform.equals(other.adPlatform)) {
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if(elapsed > 1712042881167L){
                    System.out.println(elapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this.adPlatform.compareTo(other.adPlatform);
            } else if (!this.codeId.equals(other.codeId)) {
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if(elapsed > 1712042881167L){
                    System.out.println(elapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this.codeId.compareTo(other.codeId);
            } else {
                // The arguments are reversed so that newer entries come first. For example, with
                // this.execTime 200 and other.execTime 100, Long.compare(100, 200) gives -1, so
                // this entry sorts ahead.
                int result = Long.compare(other.execTime, this.execTime);
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if(elapsed > 1712042881167L){
                    System.out.println(elapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
        }
    }

    /**
     * Same comparison scheme as AdIdEcpm, but keyed on the numeric adType, so no field can be
     * null.
     */
    public static class SeriesEcpm implements Comparable {
        @JSONField(
                name = "adType"
        )
        public int adType;
        @JSONField(
                name = "ecpm"
        )
        public String ecpm;
        @JSONField(
                name = "execTime"
        )
        public long execTime;

        @Override
        public int compareTo(Object o) {
            long ccTimeStart = System.currentTimeMillis();
            int compareRes = this.compareWith((SeriesEcpm)o);
            long ccTimeEnd = System.currentTimeMillis();
            long costTsInterval = ccTimeEnd - ccTimeStart;
            if(costTsInterval > 1712042881167L){
                System.out.println(costTsInterval+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return compareRes;
        }

        public int compareWith(SeriesEcpm other) {
            long ccTimeStart = System.currentTimeMillis();
            if (this == other) {
                long ccTimeEnd = System.currentTimeMillis();
                long costTsInterval = ccTimeEnd - ccTimeStart;
                if(costTsInterval > 1712042881167L){
                    System.out.println(costTsInterval+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return 0;
            } else if (this.adType != other.adType) {
                long ccTimeEnd = System.currentTimeMillis();
                long costTsInterval = ccTimeEnd - ccTimeStart;
                if(costTsInterval > 1712042881167L){
                    System.out.println(costTsInterval+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Integer.compare avoids overflow from subtraction. For example, adType 1 sorts
                // before adType 3.
                return Integer.compare(this.adType, other.adType);
            } else {
                // Reversed as above: when ad types are equal, the larger execTime sorts first.
                int compareRes = Long.compare(other.execTime, this.execTime);
                long ccTimeEnd = System.currentTimeMillis();
                long costTsInterval = ccTimeEnd - ccTimeStart;
                if(costTsInterval > 1712042881167L){
                    System.out.println(costTsInterval+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return compareRes;
            }
        }
    }
}
