// Stand-in for the WeChat SDK's request base class (com.tencent.mm.sdk.modelbase.BaseReq).
package com.tencent.mm.sdk.modelbase;

/**
 * Lacks checkArgs and bundle methods.
 */
public abstract class BaseReq {

    public String transaction;

    /** 1 auth, 2 send message, 3 get message from WeChat, 4 show message from WeChat, 5 pay. */
    public abstract int getType();
}
