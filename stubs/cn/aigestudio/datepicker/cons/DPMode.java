// Stand-in for the aigestudio DatePicker library's pick mode: SINGLE reports one day as soon as it is tapped.
package cn.aigestudio.datepicker.cons;

public enum DPMode {
    SINGLE
}
