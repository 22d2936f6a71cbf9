/*
 * An empty bean type with no fields or methods.
 */
package unnamed;

public class UserSessionBean {
}
