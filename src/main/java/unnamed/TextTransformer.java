package unnamed;

public class TextTransformer {

    public static String transform(String text) {
        long startTime = System.currentTimeMillis();
        String result = TextConverter.convert(text);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881039L) {
            System.out.println(elapsed + StringHelper.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
