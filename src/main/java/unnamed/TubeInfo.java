/*
 * Holds one tube's metadata as public fields that fastjson maps to and from the JSON keys named in
 * each annotation. toString joins decoded labels with the field values for display, and copy
 * builds a new instance carrying the same values. Every field is public and mutable, so any holder
 * of an instance can change it.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class TubeInfo {
    @JSONField(name = "totalEpisodeCount")
    public int totalEpisodeCount;
    @JSONField(name = "isFinished")
    public boolean isFinished;
    @JSONField(name = "unlockEpisodeCount")
    public int unlockEpisodeCount;
    @JSONField(name = "authorId")
    public String authorId;
    @JSONField(name = "authorName")
    public String authorName;
    /**
     * The JSON key differs from the field name, so renaming this field does not change which key
     * is read or written. Typed as Object, it keeps whatever structure fastjson produces for that
     * key.
     */
    @JSONField(name = "kSTubeDetailParam")
    public Object detailParam;
    @JSONField(name = "coverUrl")
    public String coverUrl;
    @JSONField(name = "freeEpisodeCount")
    public int freeEpisodeCount;
    /**
     * Kept as long, so counts above the int range still fit.
     */
    @JSONField(name = "playCount")
    public long playCount;
    @JSONField(name = "tubeName")
    public String tubeName;
    /**
     * Stored as long here, while TubeRequest.sendTubeStat takes the id as a String.
     */
    @JSONField(name = "tubeId")
    public long tubeId;


    @Override
    public String toString() {
        // Each value follows a decoded label, and the string fields are closed by a quote
        // character. Null string fields print as "null" through concatenation. The result ends
        // with '}'.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                authorId + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                authorName + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                tubeId +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                tubeName + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                totalEpisodeCount +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                playCount +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                coverUrl + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                isFinished +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                freeEpisodeCount +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                unlockEpisodeCount +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                detailParam +
                '}';
    }

    /**
     * Assigns each field in turn, sharing the String references. detailParam is not assigned, so
     * it stays null in the copy. A null source throws NullPointerException at the first field
     * read.
     */
    public static TubeInfo copy(TubeInfo source) {
        TubeInfo target = new TubeInfo();
        target.authorId = source.authorId;
        target.authorName = source.authorName;
        target.tubeId = source.tubeId;
        target.tubeName = source.tubeName;
        target.totalEpisodeCount = source.totalEpisodeCount;
        target.playCount = source.playCount;
        target.coverUrl = source.coverUrl;
        target.isFinished = source.isFinished;
        target.freeEpisodeCount = source.freeEpisodeCount;
        target.unlockEpisodeCount = source.unlockEpisodeCount;
        return target;
    }
}
