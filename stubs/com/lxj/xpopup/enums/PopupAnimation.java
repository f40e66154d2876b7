// Stand-in for XPopup's animation kinds (callers pick one by ordinal); the stand-in shows popups at once.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    FadeIn,
    ScaleFromCenter,
    ScaleFromLeftTop,
    ScaleFromRightTop,
    ScaleFromLeftBottom,
    ScaleFromRightBottom,
    SlideFromLeft,
    SlideFromRight,
    SlideFromTop,
    SlideFromBottom,
    DropDownFromTop,
    NoAnimation
}
