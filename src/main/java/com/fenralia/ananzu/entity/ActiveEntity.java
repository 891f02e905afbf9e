/*
 * Holder for two promotion beans, each read and written through its own getter and setter. Each
 * field stays null until its setter is called, so callers must check for null.
 */
package com.fenralia.ananzu.entity;

/**
 * 活动页面返回的实体对象
 */
public class ActiveEntity {
    private DiDiActiveBean didiActivity;
    private JinxingActiveBean jinxingActivity;

    public DiDiActiveBean getDidiActivity() {
        return didiActivity;
    }

    public void setDidiActivity(DiDiActiveBean didiActivity) {
        this.didiActivity = didiActivity;
    }

    public JinxingActiveBean getJinxingActivity() {
        return jinxingActivity;
    }

    public void setJinxingActivity(JinxingActiveBean jinxingActivity) {
        this.jinxingActivity = jinxingActivity;
    }
}
