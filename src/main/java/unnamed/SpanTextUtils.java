/*
 * Static helpers for TextView text: manual line wrapping by measured character width, span
 * builders that color, resize or strike through parts of text, regex-based cleanup and matching,
 * and number and price formatting. setWrappedText passes its input through cleanText before
 * wrapping. The price helpers round with BigDecimal and then hand the result to formatNumber. The
 * number abbreviators return an empty string instead of throwing when parsing fails.
 */
package unnamed;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.regex.Pattern;

public class SpanTextUtils {

    /**
     * 按TextView测量出的可用宽度手动折行显示文本
     */
    public static void setWrappedTextAuto(TextView textView, String fullText) {
        setWrappedText(textView, fullText, 0);
    }


    public static void setWrappedText(TextView textView, String fullText, int width) {
        String plainText = cleanText(fullText);
        Paint paint = textView.getPaint();
        // The view is measured with unconstrained specs after showing the raw text, so the width
        // is the text's natural width minus horizontal padding, not the space the parent offers.
        if (width == 0) {
            textView.setText(fullText);
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            textView.measure(widthMeasureSpec, heightMeasureSpec);
            width = textView.getMeasuredWidth()
                    - textView.getPaddingLeft() - textView.getPaddingRight();
        }

        // 实际显示的宽度
        float realWidth = width;
        // A zero or negative width, including a negative one passed in, shows the original text
        // unwrapped rather than the cleaned text.
        if ((int) realWidth <= 0) {
            textView.setText(fullText);
            return;
        }

        // Carriage returns are dropped and each line is wrapped on its own; String.split discards
        // trailing empty strings, so trailing blank lines yield no segments.
        String[] sparts = plainText.replaceAll("\r", "").split("\n");
        StringBuilder outputStringB = new StringBuilder();
        for (String spart : sparts) {
            if ((paint.measureText(spart)) <= realWidth) {
                outputStringB.append(spart);
            } else {
                float alreadyMesureW = 0;
                // Example at width 100 with 30 px characters: "abcd" takes a, b and c up to 90. d
                // brings the sum to 120, so a newline is written, the sum is reset and d moves to
                // the next line, giving "abc", a line break, then "d".
                for (int i = 0; i != spart.length(); i += 1) {
                    char achar = spart.charAt(i);
                    float areaLen = paint.measureText(String.valueOf(achar));
                    alreadyMesureW += areaLen;
                    // 单个字符超出宽度时单独成行
                    if (alreadyMesureW <= realWidth || alreadyMesureW == areaLen) {
                        outputStringB.append(achar);
                    } else {
                        // Reached only when the character is not first on its line; stepping i
                        // back re-measures it on the new line, and the first-character case above
                        // keeps this from repeating forever.
                        outputStringB.append("\n");
                        alreadyMesureW = 0;
                        i -= 1;
                    }
                }
            }
            outputStringB.append("\n");
        }
        // Every segment was followed by a newline; the last one is removed unless the cleaned text
        // itself ended with a newline.
        if (!plainText.endsWith("\n")) {
            outputStringB.deleteCharAt(outputStringB.length() - 1);
        }
        textView.setText(outputStringB.toString());
    }

    /**
     * 判断字符串是否满足内置的正则
     *
     * @param pattern 待检测的字符串
     */
    public static boolean matchesPattern(String pattern) {
        // The built-in regex is compiled on every call, and matches() requires the whole input to
        // match, not just part of it.
        Pattern patternByRegexp = Pattern.compile(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        boolean isMatch = patternByRegexp.matcher(pattern).matches();
        return isMatch;
    }

    /**
     * 以splitAt为界给前后两段文本分别着色
     *
     */
    public static SpannableStringBuilder colorTwoParts(CharSequence sequence, int splitAt, int leftPartColor, int rightPartColor) {
        SpannableStringBuilder ssb = SpannableStringBuilder.valueOf(sequence);
        // 添加颜色处理
        if (sequence.length() > 1) {
            ForegroundColorSpan daleftPart = new ForegroundColorSpan(leftPartColor);
            ForegroundColorSpan darightPart = new ForegroundColorSpan(rightPartColor);
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE; splitAt must lie within 0..length or setSpan
            // throws. Text of length 0 or 1 comes back uncolored.
            ssb.setSpan(daleftPart, 0, splitAt, 33);
            ssb.setSpan(darightPart, splitAt, sequence.length(), 33);
        }
        return ssb;
    }

    /**
     * 给整段文本设置字号
     *
     */
    public static SpannableStringBuilder applySizeSpan(CharSequence mainPrice, int mainPriceSize) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(SpannableString.valueOf(mainPrice));
        if (ssb.length() > 1) {
            // The size is in pixels, as AbsoluteSizeSpan's int constructor takes it; text shorter
            // than two characters gets no span.
            ssb.setSpan(new AbsoluteSizeSpan(mainPriceSize), 0, mainPrice.length(), 33);
        }
        return ssb;
    }

    /**
     * 拼接两段文本，并给第二段加删除线
     *
     * @param sequence1 第一段文本
     * @param sequence2 加删除线的第二段文本
     */
    public static CharSequence strikethroughConcat(CharSequence sequence1, CharSequence sequence2) {
        // Building a String drops any spans already on the inputs, and a null argument becomes the
        // text "null". Example: "9.9" and "19.9" give "9.919.9", with the strike over indices 3 to
        // 7.
        CharSequence all = "" + sequence1 + sequence2;
        // 删除线
        if (all.length() > 1) {
            SpannableString spannableString = new SpannableString(all);
            StrikethroughSpan strikethroughSpann = new StrikethroughSpan();
            spannableString.setSpan(strikethroughSpann, sequence1.length(), all.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        } else {
            return all;
        }
    }

    /**
     * 依次做若干次正则替换，再删去匹配的部分并去掉首尾空白
     */
    public static String cleanText(String html) {
        // Each replaceAll treats its first argument as a regex and its second as a replacement
        // that may use group references. Each pass works on the previous pass's output, so their
        // order matters.
        html = html.replaceAll(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replaceAll(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replaceAll(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replaceAll(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Whatever the final pattern matches is deleted, and the surrounding whitespace is then
        // trimmed.
        return Pattern.compile(StringDecoder.decode(new byte[]{},
                new byte[]{})).matcher(html).replaceAll("").trim();
    }

    /**
     * 1万及以上的数字按万为单位格式化，否则原样返回；解析失败返回空串
     *
     */
    public static String abbreviateTenThousands(String value) {
        try {
            // Decimal, non-numeric, null or out-of-int-range input throws NumberFormatException,
            // which is caught below and yields "". Values under 10000, negatives included, come
            // back unchanged; 25000 is formatted from 2.5.
            int k = Integer.parseInt(value);
            if (k >= 10000) {
                double i = k / 10000.0;
                return String.format(StringDecoder.decode(new byte[]{},
                        new byte[]{}), i);
            } else {
                return value;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 按百万或万为单位格式化数字，小于1万原样返回；解析失败返回空串
     *
     */
    public static String abbreviateLargeCount(String value) {
        try {
            int k = Integer.parseInt(value);
            // Millions are checked first, so 2500000 is formatted from 2.5 rather than from 250
            // ten-thousands.
            if (k >= 1000000) { // 100万以上的数字以百万为单位
                double i = k / 1000000.0;
                return String.format(StringDecoder.decode(new byte[]{},
                        new byte[]{}), i);
            }
            if (k >= 10000) { // 1万以上的数字以万为单位
                double i = k / 10000.0;
                return String.format(StringDecoder.decode(new byte[]{},
                        new byte[]{}), i);
            }

            return value;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 字符串形式以特定后缀结尾时按整数返回，否则原样返回
     *
     * @param d
     */
    public static String formatNumber(double d) {
        String s = String.valueOf(d);
        // String.valueOf(double) renders 12 as "12.0". When the text ends with the decoded suffix,
        // the value is cast to int, which truncates toward zero.
        if (s.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return String.valueOf((int) d);
        } else {
            return s;
        }
    }

    /**
     * 四舍五入保留2位小数后再格式化
     *
     */
    public static CharSequence formatPrice(double price) {
        // new BigDecimal(double) keeps the exact binary value, so 2.675, stored as slightly less,
        // rounds to 2.67. NaN or infinite prices make the constructor throw NumberFormatException.
        return formatNumber(new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
    }

    /**
     * 四舍五入保留2位小数后再格式化，不大于0的价格按0处理
     *
     */
    public static CharSequence formatNonNegativePrice(double price) {
        // The comparison is false for NaN too, so NaN is also formatted as 0.
        price = price > 0 ? price : 0d;
        return formatNumber(new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
    }

    /**
     * 连接两个CharSequence
     *
     * @param cs1     第一个字符串
     * @param cs1Size 第一个字符串大小
     * @param cs2     第二个字符串
     * @param cs2Size 第二个字符串大小
     */
    public static SpannableStringBuilder concatWithSizes(CharSequence cs1, int cs1Size, CharSequence cs2, int cs2Size) {
        SpannableStringBuilder result = new SpannableStringBuilder();
        result.append(SpannableString.valueOf(cs1)).append(SpannableString.valueOf(cs2));
        // Sizes are in pixels. An empty cs1 gets a zero-length span, and combined text shorter
        // than two characters gets no spans.
        if (result.length() > 1) {
            AbsoluteSizeSpan cs1Span = new AbsoluteSizeSpan(cs1Size);
            AbsoluteSizeSpan cs2Span = new AbsoluteSizeSpan(cs2Size);
            result.setSpan(cs1Span, 0, cs1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            result.setSpan(cs2Span, cs1.length(), result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return result;
    }

}
