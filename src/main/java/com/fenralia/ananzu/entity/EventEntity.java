/*
 * Mutable holder for two event values: a real-name auth result that starts at -1 and a finish flag
 * that starts false. Unlike the other entities, it is not Parcelable.
 */
package com.fenralia.ananzu.entity;

public class EventEntity {
    /**
     * 实名认证结果
     */
    private int realNameAuthOK = -1;
    /**
     * 是否需要结束页面
     */
    private boolean finishActivity = false;

    public int getRealNameAuthOK() {
        return realNameAuthOK;
    }

    public void setRealNameAuthOK(int realNameAuthOK) {
        this.realNameAuthOK = realNameAuthOK;
    }

    public boolean isFinishActivity() {
        return finishActivity;
    }

    public void setFinishActivity(boolean finishActivity) {
        this.finishActivity = finishActivity;
    }
}
