/*
 * Gson-filled holder for the latest version string and install link returned by a version check.
 */
package com.jalvadex.yinduoduo.conpoment.appupdate;

/**
 * fir.im 最新版本信息
 */
public class UpdateCheckDTO {

    private String versionShort;
    private String install_url;

    public String getVersionShort() {
        return versionShort;
    }

    public String getInstall_url() {
        return install_url;
    }
}
