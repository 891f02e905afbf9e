/*
 * A bottom-anchored popup for picking a lease mode, decoration kinds, room types and a rent range.
 * The picks are kept in package fields that the listener classes write to. The constructor
 * inflates the layout and wires cancel, reset and confirm. It then calls initViews, which builds
 * the three option grids and calls loadSavedConditions to restore the last ConditionFilterBean
 * stored on the application object. The grid listeners turn checked labels into a lease code or
 * comma-separated id strings, RangeListener writes the rent bounds, and FilterApplyListener packs
 * all the fields back into a bean.
 */
package com.fenralia.ananzu.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.BaseApplication;
import com.fenralia.ananzu.entity.ConditionFilterBean;

import java.util.ArrayList;
import java.util.List;

public class FilterPopup extends PopupWindow {
    private View contentView;
    /**
     * Set once in the constructor and called by FilterApplyListener after a confirm.
     */
    FilterCallback callback;
    /**
     * Gives access to the application object, where the filter bean is read and written, and to
     * the layout inflater.
     */
    Activity activity;

    /**
     * Resets only the stored fields and the grids' checked bookkeeping, leaving the range bar and
     * checkboxes as they are; resetAll adds resetViews for those. maxRent goes back to 10000, the
     * range bar's top, not to the field's starting 20000.
     */
    public void clearSelections() {
        lease = 0;
        decorate = "";
        houseType = "";

        minRent = 0;
        maxRent = 10000;

        // GridCheckListener decides whether to accept a new check from currentCheckCount and
        // maxCheckNum, so each grid's count is reset along with its checked state.
        leaseGrid.clearChecked();
        decorateGrid.clearChecked();
        roomGrid.clearChecked();

        leaseGrid.resetCheckCount();
        decorateGrid.resetCheckCount();
        roomGrid.resetCheckCount();

    }

    public void resetAll() {

        clearSelections();

        resetViews();
    }

    /**
     * Moves the range bar back to 0 through 10000 with both thumbs at the ends and unchecks every
     * box. The loops index grid children by the size of the option list, so each grid's children
     * must line up one-to-one with its options.
     */
    void resetViews() {
        MyRangeSeekBar rangeSeekBar = ((MyRangeSeekBar) contentView.findViewById(R.id.rangeSeekBar));
        rangeSeekBar.setRangeValues(0, 10000);
        rangeSeekBar.setSelectedMinValue(0);
        rangeSeekBar.setSelectedMaxValue(10000);
        rangeSeekBar.setSpaceValue(1000);
        // These setChecked calls do not come from a press, so GridCheckListener only recolours the
        // boxes and leaves counts and lists alone.
        for (int i = 0; i < leaseOptions.size(); i++) {
            ((CheckBox) leaseGrid.getGridLayout().getChildAt(i)).setChecked(false);
        }

        for (int i = 0; i < decorateOptions.size(); i++) {
            ((CheckBox) decorateGrid.getGridLayout().getChildAt(i)).setChecked(false);
        }

        for (int i = 0; i < roomOptions.size(); i++) {
            ((CheckBox) roomGrid.getGridLayout().getChildAt(i)).setChecked(false);
        }
    }

    /**
     * Found in initViews and null before then; clearSelections and loadSavedConditions need them
     * to be set.
     */
    ExtendGridlayout leaseGrid;
    ExtendGridlayout decorateGrid;
    ExtendGridlayout roomGrid;
    /**
     * 0 means no lease mode is chosen, as loadSavedConditions and RentTypeListener treat it.
     */
    int lease;  //租赁方式 整租 1, 合租 2
    /**
     * Holds ids such as "1,3", built by DecorateListener.
     */
    String decorate; //装修方式
    String houseType; //户型
    int minRent; //最小租金
    /**
     * This starting value is replaced once a saved bean is loaded or the range bar reports a
     * change.
     */
    int maxRent = 20000; //最大租金
    /**
     * Filled once in initViews. Their order is the order of the grid children that resetViews and
     * loadSavedConditions index by position.
     */
    private ArrayList<FilterOption> leaseOptions = new ArrayList<>();
    private ArrayList<FilterOption> decorateOptions = new ArrayList<>();
    private ArrayList<FilterOption> roomOptions = new ArrayList<>();

    /**
     * The grids must be found before their limits, listeners and data are set. loadSavedConditions
     * runs last because it reads these option lists and indexes the grid children.
     */
    private void initViews() {
        MyRangeSeekBar rangeSeekBar = ((MyRangeSeekBar) contentView.findViewById(R.id.rangeSeekBar));

        rangeSeekBar.setRangeValues(0, 10000);
        rangeSeekBar.setStepValue(100);
        rangeSeekBar.setSpaceValue(1000);
        // Keeps minRent and maxRent in step with every move of the thumbs.
        rangeSeekBar.setOnRangeSeekBarChangeListener(new RangeListener(this));
        leaseGrid = (ExtendGridlayout) contentView.findViewById(R.id.grid_lease);
        decorateGrid = (ExtendGridlayout) contentView.findViewById(R.id.grid_decorate);
        roomGrid = (ExtendGridlayout) contentView.findViewById(R.id.grid_room_type);

        // These ids are the codes stored in the bean. Lease is 1 or 2 as RentTypeListener sets it,
        // and the decoration and room ids 1 to 4 match the switches in DecorateListener and
        // RoomTypeListener, so any change here must be made there too.
        leaseOptions.add(new FilterOption(1, "整租"));
        leaseOptions.add(new FilterOption(2, "合租"));

        decorateOptions.add(new FilterOption(1, "毛坯"));
        decorateOptions.add(new FilterOption(2, "简装"));
        decorateOptions.add(new FilterOption(3, "精装"));
        decorateOptions.add(new FilterOption(4, "豪装"));

        roomOptions.add(new FilterOption(1, "一室"));
        roomOptions.add(new FilterOption(2, "二室"));
        roomOptions.add(new FilterOption(3, "三室"));
        roomOptions.add(new FilterOption(4, "三室以上"));


        // With a limit of one, GridCheckListener swaps the lease choice instead of refusing it.
        // The other two grids allow every option at once.
        leaseGrid.setMaxCheckNum(1);
        decorateGrid.setMaxCheckNum(decorateOptions.size());
        roomGrid.setMaxCheckNum(roomOptions.size());

        leaseGrid.setOnExtendGridlayoutCheckedChangeListener(rentListener);

        decorateGrid.setOnExtendGridlayoutCheckedChangeListener(decorateListener);

        roomGrid.setOnExtendGridlayoutCheckedChangeListener(roomListener);

        leaseGrid.setDataList(leaseOptions);
        decorateGrid.setDataList(decorateOptions);
        roomGrid.setDataList(roomOptions);

        loadSavedConditions();
    }

    /**
     * Field initialisers run before the constructor body, so these listeners hold this popup
     * before its views exist. They read its fields only when events arrive.
     */
    View.OnClickListener confirmListener = new FilterApplyListener(this);
    View.OnClickListener resetListener = new FilterResetListener(this);
    FilterSelectListener rentListener = new RentTypeListener(this);
    FilterSelectListener decorateListener = new DecorateListener(this);
    FilterSelectListener roomListener = new RoomTypeListener(this);

    /**
     * Sizes the window to the full display width and to the height of its content.
     */
    public FilterPopup(Activity activity, final FilterCallback callback) {
        super();
        this.callback = callback;
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.filter_layout, null);
        this.activity = activity;
        int h = activity.getWindowManager().getDefaultDisplay().getHeight();
        int w = activity.getWindowManager().getDefaultDisplay().getWidth();
        setContentView(contentView);
        setWidth(w);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setFocusable(true);
        setOutsideTouchable(true);
        // 刷新状态
        this.update();
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);


        // Cancel closes the window without saving, reset clears the choices, and confirm saves
        // them.
        TextView dismiss = (TextView) contentView.findViewById(R.id.filter_cancel);
        TextView reset = (TextView) contentView.findViewById(R.id.filter_reset);
        Button confirm = (Button) contentView.findViewById(R.id.filter_confirm);
        dismiss.setOnClickListener(new FilterDismissListener(this));
        reset.setOnClickListener(resetListener);
        confirm.setOnClickListener(confirmListener);

        initViews();
    }

    /**
     * Copies the stored bean back into the fields and re-ticks the matching checkboxes. If no bean
     * is stored, nothing changes. Decoration and room boxes are only ever ticked here, never
     * unticked.
     */
    public void loadSavedConditions(){
        ConditionFilterBean cfb = ((BaseApplication) activity.getApplicationContext()).getConditionFilter();
        if(cfb != null) {
            minRent = cfb.getiMinRentAmount();
            maxRent = cfb.getiMaxRentAmount();
            decorate = cfb.getsDecorate();
            houseType = cfb.getsHouseType();
            lease = cfb.getiLease();

            // Moves the range bar's thumbs to the saved bounds.
            MyRangeSeekBar rangeSeekBar = ((MyRangeSeekBar) contentView.findViewById(R.id.rangeSeekBar));
            rangeSeekBar.setSelectedMinValue(minRent);
            rangeSeekBar.setSelectedMaxValue(maxRent);
            rangeSeekBar.setSpaceValue(1000);

            // Lease 1 ticks child 0 and lease 2 ticks child 1, following the order of
            // leaseOptions. Ticking in code bypasses GridCheckListener's bookkeeping, so the count
            // and the label and id lists are set by hand to match.
            if (lease == 1) {
                ((CheckBox) leaseGrid.getGridLayout().getChildAt(0)).setChecked(true);
                ((CheckBox) leaseGrid.getGridLayout().getChildAt(1)).setChecked(false);
                leaseGrid.setCurrentCheckCount(1);
                List<String> strings = new ArrayList<>();
                strings.add("整租");
                List<Integer> ids = new ArrayList<>();
                ids.add(lease);
                leaseGrid.setChecked2(strings, ids);

            } else if (lease == 2) {
                ((CheckBox) leaseGrid.getGridLayout().getChildAt(0)).setChecked(false);
                ((CheckBox) leaseGrid.getGridLayout().getChildAt(1)).setChecked(true);
                leaseGrid.setCurrentCheckCount(1);
                List<String> strings = new ArrayList<>();
                strings.add("合租");
                List<Integer> ids = new ArrayList<>();
                ids.add(lease);
                leaseGrid.setChecked2(strings, ids);
            } else {
                ((CheckBox) leaseGrid.getGridLayout().getChildAt(0)).setChecked(false);
                ((CheckBox) leaseGrid.getGridLayout().getChildAt(1)).setChecked(false);
                // Any other lease value, including 0, leaves both lease boxes unticked with a
                // count of 0.
                leaseGrid.setCurrentCheckCount(0);
            }

            decorateGrid.setMaxCheckNum(decorateOptions.size());
            roomGrid.setMaxCheckNum(roomOptions.size());

            List<String> strings = new ArrayList<>();
            List<Integer> ids = new ArrayList<>();
            int currentCount = 0;
            // Matching uses contains on single-digit ids. For example, decorate "1,3" ticks the
            // first and third boxes and gives a count of 2.
            for (int i = 0; i < decorateOptions.size(); i++) {
                int id = decorateOptions.get(i).id;
                // A null decorate ticks nothing and leaves the count at 0.
                if (decorate != null && decorate.contains(String.valueOf(id))) {
                    strings.add(decorateOptions.get(i).label);
                    ids.add(decorateOptions.get(i).id);

                    ((CheckBox) decorateGrid.getGridLayout().getChildAt(i)).setChecked(true);
                    currentCount++;
                }
            }
            decorateGrid.setChecked2(strings, ids);
            decorateGrid.setCurrentCheckCount(currentCount);

            strings = new ArrayList<>();
            ids = new ArrayList<>();
            currentCount = 0;
            // Same matching against houseType for the room grid; for example, "4" ticks only the
            // fourth box.
            for (int i = 0; i < roomOptions.size(); i++) {
                int id = roomOptions.get(i).id;
                if (houseType != null && houseType.contains(String.valueOf(id))) {
                    strings.add(roomOptions.get(i).label);
                    ids.add(roomOptions.get(i).id);

                    ((CheckBox) roomGrid.getGridLayout().getChildAt(i)).setChecked(true);
                    currentCount++;
                }
            }

            roomGrid.setCurrentCheckCount(currentCount);
            roomGrid.setChecked2(strings, ids);

        }

    }
    /**
     * Shows the window at the bottom of the window that holds atView, or closes it if it is
     * already showing.
     */
    public void toggleAt(View atView) {
        if (!isShowing()) {
            showAtLocation(atView, Gravity.BOTTOM, 0, 0);
        } else {
            dismiss();
        }
    }


}
