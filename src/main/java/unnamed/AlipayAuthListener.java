/*
 * Receives one Alipay authorization outcome: a result bean, a cancel, or an error message.
 */
package unnamed;

import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

public interface AlipayAuthListener {
    void onSuccess(AlipayAuthBean result);

    void onCancel();

    void onError(String message);
}
