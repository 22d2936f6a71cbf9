/*
 * Plain record extending AdData2 with one ad position's id, name and type, plus display and state
 * fields. timestamp is a boxed Long, so it can be null, while the int and boolean fields start at
 * 0 and false.
 */
package unnamed;

import java.util.List;

public class AdPositionInfo extends AdData2 {
    public String link;
    public String icon;
    public boolean isTrackable;
    public String description;
    public String tag;
    public List<String> idList;
    public String footer;
    public String action;
    public int code;
    public boolean unusable;
    public boolean logout;
    public boolean cacheEnabled;
    public Long timestamp;
    public String noticeTitle;
    public String noticeContent;
    public String positionId;
    public String positionName;
    public int positionType;
    public String extraInfo;
}
