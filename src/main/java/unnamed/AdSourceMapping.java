/*
 * Resolves an ad loader to an AdSourceType with a two-level lookup. The name of the loader's
 * policy source picks an inner table, and the loader's ad style number picks the type within it.
 * All tables are built once in the static initialiser, and getSourceType is the reader. A miss at
 * either level, a null policy or a DefaultAdPolicy yields OTHER.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.Map;

public class AdSourceMapping {

    /**
     * The outer key is a source name and the inner key is an ad style number. The map is public,
     * static and mutable, so any change made through it affects every later lookup.
     */
    public static final Map<String, Map<Integer, AdSourceType>> sourceTypeTable = new HashMap<>();

    static {
        // Each inner table is put into the outer map before it is filled. This still works because
        // the outer map holds the same map object, so later puts show through it. If two decoded
        // names were equal, the later put would replace the earlier table.
        Map<Integer, AdSourceType> firstTable = new HashMap<>();
        sourceTypeTable.put(StringDecoder.decode(new byte[] {}, new byte[] {}), firstTable);
        // Several style numbers can share one type; here 3, 5 and 7 all give FEED. Gaps such as 4
        // have no entry and fall through to OTHER in getSourceType.
        firstTable.put(3, AdSourceType.FEED);
        firstTable.put(5, AdSourceType.FEED);
        firstTable.put(6, AdSourceType.REWARD_VIDEO);
        firstTable.put(7, AdSourceType.FEED);
        firstTable.put(8, AdSourceType.SPLASH);
        firstTable.put(9, AdSourceType.INTERACTION);
        firstTable.put(10, AdSourceType.BANNER);
        firstTable.put(11, AdSourceType.INTERACTION);
        firstTable.put(12, AdSourceType.FULL_VIDEO);
        Map<Integer, AdSourceType> secondTable = new HashMap<>();
        sourceTypeTable.put(StringDecoder.decode(new byte[] {}, new byte[] {}), secondTable);
        secondTable.put(1, AdSourceType.INTERACTION);
        secondTable.put(2, AdSourceType.REWARD_VIDEO);
        secondTable.put(4, AdSourceType.FEED);
        secondTable.put(5, AdSourceType.FULL_VIDEO);
        secondTable.put(6, AdSourceType.INTERACTION);
        secondTable.put(7, AdSourceType.SPLASH);
        secondTable.put(8, AdSourceType.FEED);
        secondTable.put(12, AdSourceType.INTERACTION);
        secondTable.put(15, AdSourceType.INTERACTION);
        secondTable.put(16, AdSourceType.FEED);
        secondTable.put(17, AdSourceType.FEED);
        secondTable.put(20, AdSourceType.BANNER);
        secondTable.put(21, AdSourceType.BANNER);
        secondTable.put(23, AdSourceType.BANNER);
        Map<Integer, AdSourceType> thirdTable = new HashMap<>();
        sourceTypeTable.put(StringDecoder.decode(new byte[] {}, new byte[] {}), thirdTable);
        // Keys are inserted out of numeric order, with 9 before 4. Insertion order does not
        // matter, because lookups go by key in a HashMap.
        thirdTable.put(2, AdSourceType.SPLASH);
        thirdTable.put(3, AdSourceType.FEED);
        thirdTable.put(9, AdSourceType.FEED);
        thirdTable.put(4, AdSourceType.FEED);
        thirdTable.put(5, AdSourceType.FEED);
        thirdTable.put(6, AdSourceType.REWARD_VIDEO);
        thirdTable.put(7, AdSourceType.BANNER);
        thirdTable.put(8, AdSourceType.INTERACTION);
        thirdTable.put(10, AdSourceType.INTERACTION);
        Map<Integer, AdSourceType> fourthTable = new HashMap<>();
        sourceTypeTable.put(StringDecoder.decode(new byte[] {}, new byte[] {}), fourthTable);
        fourthTable.put(1, AdSourceType.REWARD_VIDEO);
        fourthTable.put(2, AdSourceType.FEED);
        fourthTable.put(3, AdSourceType.INTERACTION);
        fourthTable.put(4, AdSourceType.BANNER);
        fourthTable.put(5, AdSourceType.FULL_VIDEO);
        fourthTable.put(6, AdSourceType.SPLASH);
        fourthTable.put(7, AdSourceType.INTERACTION);
        Map<Integer, AdSourceType> fifthTable = new HashMap<>();
        sourceTypeTable.put(StringDecoder.decode(new byte[] {}, new byte[] {}), fifthTable);
        fifthTable.put(1, AdSourceType.FEED);
        Map<Integer, AdSourceType> sixthTable = new HashMap<>();
        sourceTypeTable.put(StringDecoder.decode(new byte[] {}, new byte[] {}), sixthTable);
        sixthTable.put(1, AdSourceType.FEED);
        sixthTable.put(2, AdSourceType.INTERACTION);
        sixthTable.put(3, AdSourceType.FEED);
        sixthTable.put(4, AdSourceType.SPLASH);
        sixthTable.put(5, AdSourceType.REWARD_VIDEO);
        sixthTable.put(6, AdSourceType.FULL_VIDEO);
        Map<Integer, AdSourceType> seventhTable = new HashMap<>();
        sourceTypeTable.put(StringDecoder.decode(new byte[] {}, new byte[] {}), seventhTable);
        seventhTable.put(1, AdSourceType.REWARD_VIDEO);
        seventhTable.put(2, AdSourceType.FULL_VIDEO);
        seventhTable.put(3, AdSourceType.FEED);
        seventhTable.put(4, AdSourceType.FEED);
        seventhTable.put(5, AdSourceType.FEED);
        // Style 6 maps explicitly to OTHER. The caller cannot tell this apart from a style with no
        // entry.
        seventhTable.put(6, AdSourceType.OTHER);
        seventhTable.put(7, AdSourceType.SPLASH);
        Map<Integer, AdSourceType> eighthTable = new HashMap<>();
        sourceTypeTable.put(StringDecoder.decode(new byte[] {}, new byte[] {}), eighthTable);
        eighthTable.put(1, AdSourceType.REWARD_VIDEO);
        eighthTable.put(2, AdSourceType.INTERACTION);
        eighthTable.put(3, AdSourceType.FEED);
        eighthTable.put(4, AdSourceType.INTERACTION);
        Map<Integer, AdSourceType> ninthTable = new HashMap<>();
        sourceTypeTable.put(StringDecoder.decode(new byte[] {}, new byte[] {}), ninthTable);
        ninthTable.put(1, AdSourceType.SPLASH);
        ninthTable.put(2, AdSourceType.REWARD_VIDEO);
        ninthTable.put(3, AdSourceType.FULL_VIDEO);
        ninthTable.put(5, AdSourceType.INTERACTION);
        Map<Integer, AdSourceType> tenthTable = new HashMap<>();
        sourceTypeTable.put(StringDecoder.decode(new byte[] {}, new byte[] {}), tenthTable);
        tenthTable.put(1, AdSourceType.SPLASH);
        tenthTable.put(2, AdSourceType.REWARD_VIDEO);
        tenthTable.put(3, AdSourceType.FULL_VIDEO);
        tenthTable.put(4, AdSourceType.INTERACTION);
        tenthTable.put(5, AdSourceType.BANNER);
        tenthTable.put(6, AdSourceType.FEED);
        tenthTable.put(7, AdSourceType.INTERACTION);
        Map<Integer, AdSourceType> eleventhTable = new HashMap<>();
        sourceTypeTable.put(StringDecoder.decode(new byte[] {}, new byte[] {}), eleventhTable);
        eleventhTable.put(1, AdSourceType.SPLASH);
        eleventhTable.put(2, AdSourceType.REWARD_VIDEO);
        eleventhTable.put(4, AdSourceType.INTERACTION);
        eleventhTable.put(5, AdSourceType.BANNER);
        eleventhTable.put(8, AdSourceType.FEED);
        // This last table is registered with no entries, so every style under its source name
        // resolves to OTHER.
        Map<Integer, AdSourceType> twelfthTable = new HashMap<>();
        sourceTypeTable.put(StringDecoder.decode(new byte[] {}, new byte[] {}), twelfthTable);
    }

    /**
     * adLoader must be non-null, since it is dereferenced at once. Example: a policy whose source
     * name keys the first table, with ad style 8, returns SPLASH. The same source with style 4
     * finds no entry and returns OTHER. The method never returns null.
     */
    public static AdSourceType getSourceType(AdLoader adLoader) {
        long timeStart = System.currentTimeMillis();
        AdSourceType result = null;
        AdLoader2 adPolicy = adLoader.getAdPolicy();
        // A DefaultAdPolicy is handled like a missing policy: the tables are not consulted and the
        // result becomes OTHER.
        if (adPolicy != null && !(adPolicy instanceof DefaultAdPolicy)) {
            // An unknown source name gives a null inner map. That case keeps result null, and it
            // is turned into OTHER below.
            Map<Integer, AdSourceType> map = sourceTypeTable.get(adLoader.getAdPolicy().getSourceName());
            if (map != null) {
                // The ad style is boxed to an Integer key, and an unlisted style returns null.
                result = map.get(adLoader.getAdStyle());
            }
        }
        if (result == null) {
            result = AdSourceType.OTHER;
        }
        long local = System.currentTimeMillis() - timeStart;
        if (local > 1712042881302L) {
            System.out.println(local + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }
}
