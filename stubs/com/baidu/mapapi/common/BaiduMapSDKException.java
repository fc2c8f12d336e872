// Stand-in for the Baidu Map SDK, which no registry serves: the error it throws when used before consent.
package com.baidu.mapapi.common;

public class BaiduMapSDKException extends RuntimeException {
    public BaiduMapSDKException(String message) {
        super(message);
    }
}
