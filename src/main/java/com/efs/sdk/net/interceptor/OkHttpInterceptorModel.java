/*
 * Serializable record of one HTTP call's request and response details, with a toString that prints
 * only some of its fields.
 */
package com.efs.sdk.net.interceptor;

import java.io.Serializable;

public final class OkHttpInterceptorModel implements Serializable {
    String requestId;
    public String url;
    public String method;
    public int status;
    public String contentType;
    public String curl;
    long createTime;
    public long updateTime;
    public long duration;
    public String host;

    @Override
    public final String toString() {
        // Prints requestId, url, method, status, contentType, createTime and curl, and leaves out
        // updateTime, duration and host.
        return "OkHttpInterceptorModle{mRequestId='" + this.requestId + "', mUrl='" + this.url + "', mMethod='" + this.method + "', mStatus=" + this.status + ", mContentType='" + this.contentType + "', mCreateTime=" + this.createTime + ", mCURL='" + this.curl + "'}";
    }
}
