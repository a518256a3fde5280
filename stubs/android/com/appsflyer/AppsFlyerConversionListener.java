// Stand-in for the AppsFlyer SDK interface com.appsflyer.AppsFlyerConversionListener (not the
// vendor's code): the listener AppsFlyerLib.init takes. The stand-in never has attribution data, so
// it calls none of these.
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> conversionData);

    void onConversionDataFail(String errorMessage);

    void onAppOpenAttribution(Map<String, String> attributionData);

    void onAttributionFailure(String errorMessage);
}
