/*
 * An index strip that draws # and A to Z from top to bottom in rows of equal height. While it is
 * touched, it shows the touched letter in a header TextView and scrolls a ListView to that
 * letter's section. onDraw stores the row height, and touch handling divides the finger's y by it
 * to pick the letter. The header is looked up in the parent on the first ACTION_DOWN. Without
 * setListView, touches only change the background.
 */
package com.fenralia.ananzu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.adapter.UserListAdapter;
import com.melbetor.android.library.util.UIUtil;

/**
 * Sidebar 自定义UI控件，提供sidebar的UI操作
 * 主要是绘制自定义字母等
 */
public class Sidebar extends View {

    /** 字母表 */
    private String[] alphabet;
    /**
     * Grey, centred and 10sp, set once in init.
     */
    private Paint paint;
    private TextView headerText ;
    /**
     * Null until setListView is called. Its adapter must be a UserListAdapter whose getSections
     * returns a String array.
     */
    private ListView listView;

    public void setListView(ListView _list) {
        listView = _list;
    }

    private Context context;


    /**
     * Sidebar 的构造函数
     * @param context 上下文
     * @param attrs 属性
     */
    public Sidebar(Context context, AttributeSet attrs) {
        // Only this constructor exists, the one used when the view is inflated from XML.
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init(){

        //字母表，# 和 A～Z
        alphabet = new String[] { "#","A", "B", "C", "D", "E", "F", "G", "H","I",
                "J", "K", "L", "M", "N", "O","P", "Q", "R", "S", "T", "U","V","W",
                "X","Y","Z"
        };

        // 新建画笔 画笔颜色以及字的大小
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#8C8C8C"));

        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(UIUtil.sp2px(context, 10.0F));

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 文字水平居中的x坐标
        float width =  getWidth() / 2;
        // 获取每个字母的高度
        itemHeight = getHeight() / (alphabet.length );
        // 逐个绘制
        for (int i = alphabet.length-1; i >-1 ; i--) {
            // Each letter's baseline is at the bottom of its row, so with rows 20 high, # sits at
            // y 20 and Z at y 540.
            canvas.drawText(alphabet[i], width, itemHeight*(i+1), paint);
        }
    }

    /**
     * Stays 0 until the first draw. A touch before that divides by zero: a positive y gives
     * Infinity, which casts to Integer.MAX_VALUE and clamps to Z, while y 0 gives NaN, which casts
     * to 0.
     */
    private float itemHeight = 0;

    /**
     * 返回所点字母的index
     *
     * @param y 字母的高度
     * @return int 所点字母的index
     */
    private int getLetterIndex(float y) {
        // For example, y 130 with rows 20 high gives index 6, which is F.
        int id = (int) (y / itemHeight);
        // 超出字母表的上部分
        if (id < 0) {
            id = 0;
        }
        // 超出字母表的下部分
        if (id > (alphabet.length - 1)) {
            id = alphabet.length - 1;
        }
        return id;
    }

    /**
     * 设置headerText，并且让sidebar所在list滚动到对应的位置。
     */
    private void setHeaderTextAndscroll(MotionEvent event) {
        if(listView == null ){
            return  ;
        }
        // The header shows the letter even when no section matches it.
        String name = alphabet[getLetterIndex(event.getY())];
        headerText.setText(name);
        headerText.setVisibility(VISIBLE);
        // The sections are searched from the last one back, and the list scrolls to the first
        // match found. With no match, the list stays where it is.
        UserListAdapter adapter = ((UserListAdapter)listView.getAdapter());
        String[] letters = (String[])adapter.getSections();
        try{
            for(int i = letters.length -1; i> -1; i--){
                if(letters[i].equals(name)){
                    int scrollTo = adapter.getPositionForSection(i) ;
                    listView.setSelection(scrollTo);
                    return ;
                }
            }
        }catch (Exception e) {
            Log.e("setHeaderTextAndscroll",e.getMessage());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The parent must contain a view with id home_header. It is looked up once and
                // kept.
                if(headerText == null){
                    headerText = (TextView) ((View)getParent()).findViewById(R.id.home_header);
                }
                setHeaderTextAndscroll(event);
                // The highlight stays until the finger lifts or the gesture is cancelled.
                setBackgroundResource(R.drawable.sidebar_selected);
                break;
            case MotionEvent.ACTION_MOVE:
                setHeaderTextAndscroll(event);
                break;
            // Both the UP and CANCEL cases use headerText, which the DOWN case has already set.
            case MotionEvent.ACTION_UP:
                headerText.setVisibility(INVISIBLE);
                setBackgroundColor(0);
               break;
            case MotionEvent.ACTION_CANCEL:
                headerText.setVisibility(INVISIBLE);
                setBackgroundColor(0);
                break;
            // Other actions fall back to View's default handling.
            default:
                return super.onTouchEvent(event);
        }
        // Returning true, including for ACTION_DOWN, keeps the rest of the gesture coming to this
        // view.
        return true;
    }
}
