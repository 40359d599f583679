/*
 * Mutable load state built through getInstance and chained setters, each returning the same
 * instance. Codes run from 1 (LOADING) to 4 (SUCCESS). BaseVActivity reads only the code; the
 * other fields go to the status view. Two flags feed isShowErrorView.
 */
package com.base.library.base.mvvm;

/**
 * ViewModel 通过 loadState 发给界面的加载状态：开始加载、加载结束、出错、成功。
 * 出错时带上错误信息（msg 或 errorMsgBean），并说明是否提示（toast）、是否显示错误布局。
 */
public class State {

    /**
     * 开始加载
     */
    public static final int LOADING = 1;
    /**
     * 加载结束
     */
    public static final int FINISH = 2;
    /**
     * 出错
     */
    public static final int ERROR = 3;
    /**
     * 成功，显示内容
     */
    public static final int SUCCESS = 4;

    private int code;
    private String msg;
    private Object errorMsgBean;
    private boolean showToast;
    private boolean showErrorView;
    private boolean showStatusView;

    /**
     * The private constructor makes getInstance the only way to create a State.
     */
    private State(int code) {
        this.code = code;
    }

    public static State getInstance(int code) {
        return new State(code);
    }

    public int getCode() {
        return code;
    }

    /**
     * 改为加载中（LOADING）或加载结束（FINISH），其余信息不变
     */
    public State setLoadingState(int code) {
        // Changes only the code, so the same object keeps its message and flags when it moves
        // between LOADING and FINISH.
        this.code = code;
        return this;
    }

    public String getMsg() {
        return msg;
    }

    public State setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public Object getErrorMsgBean() {
        return errorMsgBean;
    }

    public State setErrorMsgBean(Object errorMsgBean) {
        this.errorMsgBean = errorMsgBean;
        return this;
    }

    public boolean isShowToast() {
        return showToast;
    }

    public State setShowToast(boolean showToast) {
        this.showToast = showToast;
        return this;
    }

    /**
     * 显示错误布局
     */
    public boolean isShowErrorView() {
        // True when either flag is set; for example, setShowStatusView(true) alone makes this
        // return true.
        return showErrorView || showStatusView;
    }

    public State setShowErrorView(boolean showErrorView) {
        this.showErrorView = showErrorView;
        return this;
    }

    public State setShowStatusView(boolean showStatusView) {
        this.showStatusView = showStatusView;
        return this;
    }
}
