package unnamed;

/**
 * BaseModel2 carrying an event name and a message in public fields.
 */
public class EventData extends BaseModel2 {
    public String name;
    public String message;
}
