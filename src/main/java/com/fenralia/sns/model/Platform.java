/*
 * Share targets for SnsManager.share. ShareFactory builds handlers for only two of them.
 */
package com.fenralia.sns.model;

public enum Platform {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, WEIBO, SMS, COPY
}
