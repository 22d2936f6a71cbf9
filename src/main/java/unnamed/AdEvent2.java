package unnamed;

/**
 * Class with no members, passed as an event argument.
 */
public class AdEvent2 {
}
