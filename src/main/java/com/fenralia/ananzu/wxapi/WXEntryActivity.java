/*
 * An empty subclass; all behaviour comes from SnsActivity.
 */
package com.fenralia.ananzu.wxapi;

import com.fenralia.sns.wechat.SnsActivity;

public class WXEntryActivity extends SnsActivity {
}
