/*
 * Declares an interface combining AppComponent and FlagChecker, adding one decoded key constant.
 */
package unnamed;

public interface AdConfigKeys extends AppComponent, FlagChecker {

    String CONFIG_KEY = StringDecoder.decode(new byte[]{},
            new byte[]{});

}
