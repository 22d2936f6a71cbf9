package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoadTracker {
    private String sourceId = null;
    private int instanceHash = IdGenerator.generateRandomId();

    public AdLoadTracker(String str) {
        Logger2.log(null, StringDecoder.decode(new byte[0], new byte[0]) + str + StringDecoder.decode(new byte[0], new byte[0]) + this.instanceHash);
    }

    // 首个匹配来源的加载器决定 sourceId，之后的加载器沿用同一个值
    public void bindLoader(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adLoader == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712042881307L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
                return;
            }
            return;
        }
        if (StringDecoder.decode(new byte[0], new byte[0]).equals(adLoader.getSource().getSourceType())) {
            if (this.sourceId == null) {
                this.sourceId = adLoader.getSourceId();
                Logger2.log(null, StringDecoder.decode(new byte[0], new byte[0]) + adLoader.getPositionId() + StringDecoder.decode(new byte[0], new byte[0]) + this.instanceHash + StringDecoder.decode(new byte[0], new byte[0]) + this.sourceId);
            }
            adLoader.boundSourceId = this.sourceId;
            adLoader.trackerId = this.instanceHash;
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1712042881307L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    // 沿加载器链表，把当前 sourceId 写入所有匹配来源的加载器
    public void propagateSettings(AdWaterfall adWaterfall, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger2.log(null, StringDecoder.decode(new byte[0], new byte[0]) + str + StringDecoder.decode(new byte[0], new byte[0]) + this.instanceHash + StringDecoder.decode(new byte[0], new byte[0]) + this.sourceId);
        AdLoader adLoader = adWaterfall != null ? adWaterfall.firstLoader : null;
        while (adLoader != null) {
            String sourceType = adLoader.getSource() != null ? adLoader.getSource().getSourceType() : null;
            if (StringDecoder.decode(new byte[0], new byte[0]).equals(sourceType)) {
                adLoader.boundSourceId = this.sourceId;
                adLoader.trackerId = this.instanceHash;
            }
            adLoader = adLoader.getNextLoader();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881307L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }
}
