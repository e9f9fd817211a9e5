// Stand-in for OneTrust's com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams (optional start parameters).
package com.onetrust.otpublishers.headless.Public.DataModel;

public class OTSdkParams {
}
