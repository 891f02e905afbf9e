/*
 * Carries a single result string, which starts empty rather than null until setsResult replaces
 * it.
 */
package com.fenralia.ananzu.entity;

public class ReportSuccessEntity {

    private String sResult = "";

    public String getsResult() {
        return sResult;
    }

    public void setsResult(String sResult) {
        this.sResult = sResult;
    }
}
