/*
 * HYWXShareFunc maps shareTimeLine to Moments and any other value to a chat.
 */
package com.telmevia.qipei.wxapi.func;

/**
 * Where a WeChat share goes: a chat (shareWechat) or Moments (shareTimeLine).
 */
public enum ShareType {
    shareWechat,
    shareTimeLine
}
