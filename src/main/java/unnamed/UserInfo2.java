/*
 * A plain holder of user profile and login fields, all public strings with no logic; any field not
 * set stays null.
 */
package unnamed;

public class UserInfo2 {
    public String uid;
    public String name;
    public String iconUrl;
    public String gender;
    public String province;
    public String city;
    public String country;
    public String language;
    public String unionId;
    public String openId;
    public String accessToken;
    public String identity;
    public String userId;
    public String userName;
    public String avatarUrl;
    public String region;
    public String extra;
}
