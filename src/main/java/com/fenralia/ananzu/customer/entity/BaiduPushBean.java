/*
 * Plain holder for a push message's title, description and url. It has no logic, and any field
 * never set stays null.
 */
package com.fenralia.ananzu.customer.entity;

/**
 * title: 百度推送消息（透传消息与通知点击的 json 内容）
 */
public class BaiduPushBean {

    private String title;
    private String description;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
