package unnamed;

/**
 * Class with no fields or methods.
 */
public class AdConfig4 {
}
