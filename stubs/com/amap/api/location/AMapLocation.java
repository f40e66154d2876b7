// Stand-in for the AMap location SDK's result (com.amap.api.location.AMapLocation): error code 0
// is a fix; AMapLocationClient here only ever answers with a failure.
package com.amap.api.location;

public class AMapLocation {

    public static final int ERROR_CODE_FAILURE_LOCATION = 12;

    private final int errorCode;
    private final String errorInfo;

    public AMapLocation(int errorCode, String errorInfo) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    /**
     * Always 0 here, as are getLongitude, and the address getters give empty strings; the real
     * class gives the fix's values.
     */
    public double getLatitude() {
        return 0;
    }

    public double getLongitude() {
        return 0;
    }

    public String getProvince() {
        return "";
    }

    public String getCity() {
        return "";
    }
}
