// Stand-in for the WeChat SDK's app-extend message content (com.tencent.mm.sdk.modelmsg.WXAppExtendObject).
package com.tencent.mm.sdk.modelmsg;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {
    public String extInfo;
    public String filePath;
}
