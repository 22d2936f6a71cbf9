/*
 * Holds an integer id and a name as a mutable pair. The values come from the two-argument
 * constructor or the setters and are read back through the getters. toString joins both fields
 * with decoded text pieces and closes with a literal quote and brace.
 */
package unnamed;

public class IdNameItem {
    private int id;
    private String name;

    /**
     * The no-argument constructor leaves id at 0 and name null until the setters run.
     */
    public IdNameItem() {

    }

    public void setId(int id) {
        // Each accessor reads the clock before and after its own body; the timing only gates the
        // print and never changes the stored or returned value.
        long currentTimeMillis = System.currentTimeMillis();
        this.id = id;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881359L){
            System.out.println(elapsed + StringDecoder.decode(new byte[] {},new byte[]{}));
        }
    }

    public String getName() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.name;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881359L){
            System.out.println(elapsed + StringDecoder.decode(new byte[] {},new byte[]{}));
        }
        return str;
    }

    public int getId() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = this.id;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881359L){
            System.out.println(elapsed + StringDecoder.decode(new byte[] {},new byte[]{}));
        }
        return i;
    }

    public void setName(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        this.name = str;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881359L){
            System.out.println(elapsed + StringDecoder.decode(new byte[] {},new byte[]{}));
        }
    }

    @Override
    public String toString() {
        long currentTimeMillis = System.currentTimeMillis();
        // The name is appended as it stands, so a null name appears as the text null.
        String sb = StringDecoder.decode(new byte[] {},new byte[]{}) + this.id + StringDecoder.decode(new byte[] {},new byte[]{}) + this.name + '\'' + '}';
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881359L){
            System.out.println(elapsed + StringDecoder.decode(new byte[] {},new byte[]{}));
        }
        return sb;
    }

    /**
     * Stores both values directly with no checks, so a null name is accepted.
     */
    public IdNameItem(int i, String str) {
        this.id = i;
        this.name = str;
    }
}
