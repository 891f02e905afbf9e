// Stand-in for the ID-card OCR SDK's recognition result (named as the callers name it): a() status (1 = recognised), b() name, c() ID number.
package com.zh.idcard.c;

public class a_2 {

    private final int status;
    private final String name;
    private final String idNumber;

    public a_2(int status, String name, String idNumber) {
        this.status = status;
        this.name = name;
        this.idNumber = idNumber;
    }

    public int a() {
        return status;
    }

    public String b() {
        return name;
    }

    public String c() {
        return idNumber;
    }
}
