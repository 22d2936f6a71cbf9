/*
 * Reads up to three string values out of a map by matching each entry's key against three decoded
 * key strings. The constructor fills the fields and the getters return them. `toString` joins the
 * three fields with decoded separators between them.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public class MapFieldValues {

    private String firstValue; // 第一个通用字段值
    private String secondValue; // 第二个通用字段值
    private String thirdValue; // 第三个通用字段值

    public MapFieldValues(Map<String, String> map) {
        // A null map leaves all three fields null, and the getters then return null.
        if (map == null) {
            return;
        }
        // 遍历Map中的所有键值对，根据键名解析到对应字段
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // 比较键名：判断是否对应第一个数据项
            if (TextUtils.equals(entry.getKey(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.firstValue = entry.getValue();
            }
            // 比较键名：判断是否对应第二个数据项
            else if (TextUtils.equals(entry.getKey(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.secondValue = entry.getValue();
            }
            // 比较键名：判断是否对应第三个数据项
            else if (TextUtils.equals(entry.getKey(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.thirdValue = entry.getValue();
            }
        }
    }

    // 第一个通用字段的Getter方法
    public String getFirstValue() {
        return firstValue;
    }

    // 第二个通用字段的Getter方法
    public String getSecondValue() {
        return secondValue;
    }

    // 第三个通用字段的Getter方法
    public String getThirdValue() {
        return thirdValue;
    }

    // 重写toString方法，返回各字段拼接后的字符串
    @Override
    public String toString() {
        // The fields are joined in the order first, third, second, not in declaration order. A
        // field that was never set shows up as the text "null".
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + firstValue +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + thirdValue +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + secondValue +
                StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
