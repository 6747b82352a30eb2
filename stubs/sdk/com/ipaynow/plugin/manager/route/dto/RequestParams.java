// Stands in for the pay plugin's own code (the iPayNow SDK), which the app never held: a pay request's
// parameters (filled by name from a "k=v&k=v" request string).
package com.ipaynow.plugin.manager.route.dto;

import java.io.Serializable;

public class RequestParams implements Serializable {
    public String appId;
    public String mhtOrderAmt;
    public String payChannelType;
    public String version;
}
