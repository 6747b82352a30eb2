/*
 * Stores a received token on the service's token field, and also passes it to the service's static
 * setApdidToken.
 */
package app.token.callback;

import com.alipay.android.phone.mobilecommon.apsecurity.AlipayApSecurityService;

public class ApTokenCallback implements TokenCallback {
    public final AlipayApSecurityService service;

    public ApTokenCallback(AlipayApSecurityService service) {
        this.service = service;
    }

    @Override // app.token.callback.TokenCallback
    public void setToken(String str) {
        service.token = str;
        AlipayApSecurityService.setApdidToken(str);
    }
}
