// Stand-in for DatePicker (cn.aigestudio.datepicker.cons.DPMode): the pick mode; the app uses only
// SINGLE (one tap picks one date).
package cn.aigestudio.datepicker.cons;

public enum DPMode {
    SINGLE
}
