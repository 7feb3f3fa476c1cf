// Stand-in for Moxie's MoxieCallBackData (com.moxie.client.manager): the state of a task when it calls back.
package com.moxie.client.manager;

public class MoxieCallBackData {
    private final int code;
    private final boolean loginDone;
    private final String message;
    private final String taskType;

    MoxieCallBackData(int code, boolean loginDone, String message, String taskType) {
        this.code = code;
        this.loginDone = loginDone;
        this.message = message;
        this.taskType = taskType;
    }

    public int getCode() {
        return code;
    }

    public boolean isLoginDone() {
        return loginDone;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "MoxieCallBackData{code=" + code + ", loginDone=" + loginDone + ", message='" + message
                + "', taskType='" + taskType + "'}";
    }
}
