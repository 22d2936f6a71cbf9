/*
 * Holds string constants that StringDecoder decodes once, when the interface is first initialized.
 * Interface fields are implicitly public static final, and the nested Labels interface holds eight
 * more, initialized separately on its own first use.
 */
package unnamed;

public interface StringTable2 {
    String keyName = StringDecoder.decode(new byte[]{}, new byte[]{});

    interface Labels {
        String label1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String label2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String label3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String label4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String label5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String label6 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String label7 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String label8 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
