/*
 * Reports a user session on success or a message on failure.
 */
package unnamed;

public interface UserInfoCallback {
    void onSuccess(UserSessionBean userInfo);

    void onFailure(String message);
}
