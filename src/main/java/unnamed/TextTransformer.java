/*
 * Returns Convert.encode's result unchanged, timing the call and printing only if the elapsed
 * milliseconds exceed a large constant.
 */
package unnamed;

import com.talratra.guang.convert.Convert;

public class TextTransformer {

    public static String transform(String text) {
        long startTime = System.currentTimeMillis();
        String result = Convert.encode(text);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881039L) {
            System.out.println(elapsed + StringHelper.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
