/*
 * Joins AppComponent and FunctionInnerBuy, adding a configKey constant decoded at interface
 * initialization.
 */
package unnamed;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

public interface InnerBuyExtension extends AppComponent, FunctionInnerBuy {

    String configKey = StringDecoder.decode(new byte[]{}, new byte[]{});
}
