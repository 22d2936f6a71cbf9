/*
 * Returns the substring after a start marker, ending before a later end marker when one follows
 * it.
 */
package unnamed;

public class StringExtractor {
    /*方法流程：
        查找起始标记（长度为6）在字符串中首次出现的位置，未找到则返回 null；
        查找结束标记首次出现的位置，若位于起始标记之后，则截取两者之间的子串；
        否则查找另一标记最后出现的位置，若位于起始标记之后，则截取两者之间的子串；
        其余情况截取起始标记之后到字符串末尾的部分。    */
    public static String extractBetween(String str) {
        int startIndex = str.indexOf(StringDecoder.decode(new byte[]{},new byte[]{}));
        if (startIndex != -1) {
            int endIndex = str.indexOf(StringDecoder.decode(new byte[]{},new byte[]{}));
            if (endIndex != -1) {
                // The 6 is the start marker's length, so the span must be non-empty: with the
                // start at 0 and the end marker at 6, 0+6<6 fails and the last occurrence of the
                // other marker is tried.
                if (startIndex + 6 < endIndex) {
                    return str.substring(startIndex + 6, endIndex);
                }
                endIndex = str.lastIndexOf(StringDecoder.decode(new byte[]{},new byte[]{}));
                if (endIndex != -1 && startIndex + 6 < endIndex) {
                    return str.substring(startIndex + 6, endIndex);
                }
            }
            return str.substring(startIndex + 6);
        } else {
            return null;
        }
    }
}
