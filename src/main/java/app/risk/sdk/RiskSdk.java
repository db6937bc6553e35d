/*
 * Declares the calls that the shared risk SDK instance offers the app.
 */
package app.risk.sdk;

import java.util.HashMap;

public interface RiskSdk {
    void setCustomInfo(HashMap<String, Object> hashMap);

    void setParams(String str, String str2);

    String pullSg();

    void reportNow(String str);

    String pullVer(String str);
}
