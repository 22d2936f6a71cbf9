package unnamed;

/**
 * BaseModel2 with public tag, key, value and message fields, all null until set.
 */
public class ErrorReport extends BaseModel2 {
    public String tag;
    public String key;
    public String value;
    public String message;
}
