/*
 * Holds the display data of one ad (title, description, icon and image URLs, button and
 * call-to-action texts, click URL, source name, package name, brand and an int layout id) behind
 * plain getters and setters, for subclasses to extend. Every accessor reads the clock before and
 * after its single field access. It prints the elapsed milliseconds with a StringDecoder suffix
 * only when that difference exceeds the literal threshold in the comparison. No accessor checks
 * its value: String fields stay null and layoutId stays 0 until set, and the last setter call
 * wins.
 */
package unnamed;

public abstract class AdInfo4 {
    private String title;

    private String description;

    private String iconUrl;

    private String imageUrl;

    private String buttonText;

    /**
     * Written only by setClickUrl and read by getClickUrl; nothing checks that it holds a URL.
     */
    private String clickUrl;

    private String sourceName;

    /**
     * The only primitive field, so an unset value reads as 0 rather than null.
     */
    private int layoutId;

    private String ctaText;

    private String packageName;

    private String brand;

    public void setImageUrl(String imgUrl){
        // startTime and elapsed bracket only the assignment, so the difference is normally 0 or a
        // few milliseconds.
        long startTime = System.currentTimeMillis();
        this.imageUrl = imgUrl;
        long elapsed = System.currentTimeMillis() - startTime;
        // The print runs only when elapsed exceeds the literal threshold; the assignment above
        // happens either way.
        if(elapsed > 1712042881338L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setTitle(String title){
        long startTime = System.currentTimeMillis();
        // Stores the reference as given; null or empty titles are accepted.
        this.title = title;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712042881338L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getTitle(){
        long startTime = System.currentTimeMillis();
        // Returns the title field; the local is named clickUrl but holds the title.
        String clickUrl = this.title;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712042881338L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return clickUrl;
    }

    public void setDescription(String desc){
        long startTime = System.currentTimeMillis();
        // The parameter is named desc but is stored in description, which getDescription reads
        // back.
        this.description = desc;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712042881338L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setIconUrl(String iconUrl){
        long startTime = System.currentTimeMillis();
        // Any string is kept, including null; nothing here loads or checks the URL.
        this.iconUrl = iconUrl;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712042881338L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getDescription(){
        long startTime = System.currentTimeMillis();
        // Returns description; the local named clickUrl holds only that field.
        String clickUrl = this.description;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712042881338L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return clickUrl;
    }

    public void setLayoutId(int layoutId){
        long startTime = System.currentTimeMillis();
        // Any int is accepted, including 0 or a value that names no layout; getLayoutId returns it
        // unchanged.
        this.layoutId = layoutId;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712042881338L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getPackageName() {
        long startTime = System.currentTimeMillis();
        // Null until setPackageName has been called.
        String packageName = this.packageName;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712042881338L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return packageName;
    }

    public void setCtaText(String ctaText) {
        long startTime = System.currentTimeMillis();
        // Kept apart from buttonText; the two have separate setters and neither fills the other.
        this.ctaText = ctaText;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712042881338L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getClickUrl() {
        long startTime = System.currentTimeMillis();
        // Returns the clickUrl field; the local is named imgUrl but holds the click URL.
        String imgUrl = this.clickUrl;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712042881338L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imgUrl;
    }

    public String getImageUrl() {
        long startTime = System.currentTimeMillis();
        // Returns whatever setImageUrl stored last, or null if it was never called.
        String imgUrl = this.imageUrl;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712042881338L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imgUrl;
    }

    public String getSourceName() {
        long startTime = System.currentTimeMillis();
        // Null until setSourceName has been called; no default name is supplied.
        String sourceName = this.sourceName;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712042881338L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sourceName;
    }

    public String getButtonText() {
        long startTime = System.currentTimeMillis();
        // Reads buttonText, not ctaText; the two getters return different fields.
        String buttonText = this.buttonText;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712042881338L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return buttonText;
    }

    public void setClickUrl(String clickUrl){
        long startTime = System.currentTimeMillis();
        this.clickUrl = clickUrl;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712042881338L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getIconUrl(){
        long startTime = System.currentTimeMillis();
        // Returns the stored icon URL, or null if setIconUrl was never called.
        String iconUrl = this.iconUrl;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712042881338L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iconUrl;
    }

    public void setButtonText(String buttonText) {
        long startTime = System.currentTimeMillis();
        this.buttonText = buttonText;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712042881338L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setSourceName(String sourceName) {
        long startTime = System.currentTimeMillis();
        this.sourceName = sourceName;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712042881338L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getBrand() {
        long startTime = System.currentTimeMillis();
        // Null until setBrand has been called.
        String brand = this.brand;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712042881338L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return brand;
    }

    public void setBrand(String brand) {
        long startTime = System.currentTimeMillis();
        // Overwrites any earlier brand without a check.
        this.brand = brand;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712042881338L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setPackageName(String packageName) {
        long startTime = System.currentTimeMillis();
        // Stored as given, with no check of its format.
        this.packageName = packageName;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712042881338L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getCtaText() {
        long startTime = System.currentTimeMillis();
        // Reads ctaText, which only setCtaText writes.
        String ctaText = this.ctaText;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712042881338L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ctaText;
    }

    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Returns 0 until setLayoutId has been called.
        int layoutId = this.layoutId;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712042881338L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }
}
