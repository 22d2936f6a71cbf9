package unnamed;

/**
 * Stores a token string set through setToken.
 */
public class LoadToken {
    private String token;

    public void setToken(String token) {
        this.token = token;
    }
}
