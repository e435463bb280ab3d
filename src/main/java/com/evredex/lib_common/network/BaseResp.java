package com.evredex.lib_common.network;

/**
 * Server envelope {"code":0,"msg":"...","data":...}. Only code 0 is a success. responseState is
 * client-side state set by BaseRepository.dealResp and is not part of the JSON.
 */
public class BaseResp<T> {

    public enum ResponseState {
        REQUEST_START, REQUEST_SUCCESS, REQUEST_FAILED, REQUEST_ERROR
    }

    private int code = -1;
    private String msg = "";
    private T data;
    private transient ResponseState responseState;

    public BaseResp() {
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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public ResponseState getResponseState() {
        return responseState;
    }

    public void setResponseState(ResponseState responseState) {
        this.responseState = responseState;
    }

    public boolean isSuccess() {
        return code == 0;
    }
}
