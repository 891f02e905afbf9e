/*
 * A dialog in the loadingDialog style whose image's drawable is an AnimationDrawable that starts
 * as soon as the dialog is built.
 */
package com.fenralia.ananzu.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.fenralia.ananzu.R;

public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.loadingDialog);
        initView(context);
    }

    void initView(Context context){
        Window dialogWindow = getWindow();
        setContentView(R.layout.loading);
        View imageview = findViewById(R.id.iv_loading);
        ImageView imageView=(ImageView) imageview;
        //通过ImageView对象拿到显示的AnimationDrawable
        AnimationDrawable animationDrawable=(AnimationDrawable)imageView.getDrawable();
        animationDrawable.start();
    }
}
