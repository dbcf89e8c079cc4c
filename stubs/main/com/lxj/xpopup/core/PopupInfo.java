// Stand-in for XPopup (com.lxj.xpopup, not served): a popup's settings; the app sets none.
package com.lxj.xpopup.core;

public class PopupInfo {
}
