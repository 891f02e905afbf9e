/*
 * Static app keys for each platform. They keep these defaults until SnsManager.loadConfig
 * overwrites them. loadConfig never sets weiboScope.
 */
package com.fenralia.sns.config;

/**
 * appId和secret管理类
 * */
public class AppKeys {
    /* qq */
    public static String qqAppKey = "YOUR_QQ_APP_ID";
    /* weixin */
    public static String weixinAppKey = "YOUR_WEIXIN_APP_ID";
    /* weibo */
    public static String weiboAppKey = "YOUR_WEIBO_APP_KEY";
    public static String weiboAppSecret = "YOUR_WEIBO_APP_SECRET";
    public static String weiboRedirectUrl = "http://sns.whalecloud.com";
    public static String weiboScope = "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write";
}
