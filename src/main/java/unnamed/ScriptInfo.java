/*
 * Holds one short drama's basic fields, filled from JSON through fastjson key mappings. It also
 * provides a copy helper and a readable toString.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 剧本信息（ScriptInfo）
 * 说明：存储短剧的基础信息（ID、标题、封面、剧集数等）。
 */
public class ScriptInfo {
    /**
     * status defaults to FLAG_ZERO. JSON without a status key leaves it at 0, just as a missing
     * current key leaves currentEpisode at 1, because the no-argument constructor runs these field
     * initializers.
     */
    public static final int FLAG_ONE = 1;
    public static final int FLAG_ZERO = 0;

    /** 剧本ID（JSON映射：id） */
    @JSONField(name = "id")
    public long scriptId;

    /** 剧本标题（JSON映射：title） */
    @JSONField(name = "title")
    public String title;

    /** 封面地址（JSON映射：coverImage） */
    @JSONField(name = "coverImage")
    public String coverImage;

    /** 剧本状态（JSON映射：status） */
    @JSONField(name = "status")
    public int status = FLAG_ZERO;

    /** 总剧集数（JSON映射：total） */
    @JSONField(name = "total")
    public int totalEpisodes;

    /** 当前剧集编号（JSON映射：current） */
    @JSONField(name = "current")
    public int currentEpisode = 1;

    /** 类型（JSON映射：type） */
    @JSONField(name = "type")
    public String type;

    /** 描述（JSON映射：desc） */
    @JSONField(name = "desc")
    public String description;

    /** 剧本名称（JSON映射：scriptName） */
    @JSONField(name = "scriptName")
    public String scriptName;

    /** 剧本作者（JSON映射：scriptAuthor） */
    @JSONField(name = "scriptAuthor")
    public String scriptAuthor;

    /** 穿山甲短剧信息（JSON映射：csjDPDrama） */
    @JSONField(name = "csjDPDrama")
    public Object csjDrama;

    /**
     * 复制剧本信息，当前剧集编号重置为1
     * @return 新的ScriptInfo实例
     */
    public static ScriptInfo copy(ScriptInfo origin) {
        // A null origin throws NullPointerException when origin.scriptId is read. The copy is
        // shallow: csjDrama and the strings are shared references, so any change made through a
        // mutable csjDrama object shows in both instances.
        ScriptInfo info = new ScriptInfo();
        info.scriptId = origin.scriptId;
        info.title = origin.title;
        info.coverImage = origin.coverImage;
        info.status = origin.status;
        info.totalEpisodes = origin.totalEpisodes;
        info.currentEpisode = 1;
        info.type = origin.type;
        info.description = origin.description;
        info.scriptName = origin.scriptName;
        info.scriptAuthor = origin.scriptAuthor;
        info.csjDrama = origin.csjDrama;
        return info;
    }

    @Override
    public String toString() {
            // csjDrama is left out of the text. Null string fields print as null through
            // concatenation. Each quoted string field is closed by a single quote before the next
            // label, and the whole text ends with a closing brace.
            return StringDecoder.decode(new byte[]{},new byte[]{}) + scriptId + StringDecoder.decode(new byte[]{},new byte[]{}) + title + '\'' + StringDecoder.decode(new byte[]{},new byte[]{}) + coverImage + '\'' + StringDecoder.decode(new byte[]{},new byte[]{}) + status + StringDecoder.decode(new byte[]{},new byte[]{}) + totalEpisodes + StringDecoder.decode(new byte[]{},new byte[]{}) + currentEpisode + StringDecoder.decode(new byte[]{},new byte[]{}) + type + '\'' + StringDecoder.decode(new byte[]{},new byte[]{}) + description + '\'' + StringDecoder.decode(new byte[]{},new byte[]{}) + scriptName + '\'' + StringDecoder.decode(new byte[]{},new byte[]{}) + scriptAuthor + '\'' +'}';
    }
}
