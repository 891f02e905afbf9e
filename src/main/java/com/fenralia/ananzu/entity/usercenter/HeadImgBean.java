package com.fenralia.ananzu.entity.usercenter;

public class HeadImgBean {
    private String sImg;

    public String getsImg() {
        return sImg;
    }

    public void setsImg(String sImg) {
        this.sImg = sImg;
    }
}
