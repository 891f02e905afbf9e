/*
 * Mutable bean for the response envelope. data stays an untyped fastjson JSONObject that each
 * caller converts itself, and since an unset int code reads 0, isOk is also true when code was
 * never set.
 */
package com.fenralia.api.entity;

import com.alibaba.fastjson.JSONObject;

/**
 * 接口返回的外层结构: {"code":0,"msg":"...","data":{...}}, code为0表示成功
 */
public class BaseEntity {
    private int code;
    private String msg;
    private JSONObject data;

    public boolean isOk() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }
}
