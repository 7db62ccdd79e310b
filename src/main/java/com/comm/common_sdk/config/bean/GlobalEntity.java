/*
 * Holds one set of global configuration values as public fields, each with a plain getter that
 * returns the field unchanged. The object only carries data: something else fills the fields and
 * other code reads them, with no checks, conversion or defaults beyond Java's own. Any int field
 * that is never set reads 0 and any String field reads null. Because the class is Serializable, a
 * filled instance can be passed on or stored as a whole.
 */
package com.comm.common_sdk.config.bean;

import java.io.Serializable;

/**
 * 应用配置的全局项 (服务器下发, 字段名为接口的短键): 开关阈值、次数、间隔、文案等; 没有下发时全部为默认值
 */
public class GlobalEntity implements Serializable {
    /**
     * The int fields have no initializers, so every value not set reports 0, and a reader cannot
     * tell a missing value from an explicit 0.
     */
    public int asten;
    public int astan;
    /**
     * String fields default to null rather than an empty string, so readers should null-check
     * before calling methods on them.
     */
    public String asu;
    /**
     * Field names keep their exact spelling, underscores and mixed case included, and each getter
     * name is built from the field name as it stands (app_source gives getApp_source).
     */
    public String app_source;
    public String app_website;
    public int app_code;
    public String appEmail;
    public String acp28p;
    public int avps;
    public int abso;
    public int acdb;
    public int acran;
    public int acdt;
    public String apau;
    public int apgt;
    public int apht;
    public String apgu;
    public int apgdt;
    public int apdp;
    public int apt3d1;
    public int apt3d2;
    public int apvfdt;
    public int aprt;
    public int aprft;
    public int apwrt;
    public int afi3dfn;
    public int apnid;
    public int aln;
    public String ahpp;
    public String ahppp2;
    public int ahppp2c;
    public int ahpp2;
    public int ahm29p;
    public int ahpt29;
    public int agpp;
    public int ahfq;
    public int assc;
    public int asdid;
    public int apdid;
    public int apdidc;
    public int apdidr;
    public int apidl;
    public int apidl29;
    public int ajut3d;
    public int hcd;
    public int ridh;
    public int ridd;
    public int apso;
    /**
     * Fields are public and writable, so any holder of the instance can change a value that later
     * readers then see; nothing here copies or freezes them.
     */
    public int ret;
    public int rrt;
    /**
     * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing
     * or renaming a field changes it, and copies serialized before such a change can no longer be
     * read back.
     */
    public int d45cd;

    /**
     * Getters have no fallback, so a 0 or null returned here is exactly what the field holds.
     */
    public int getAsten() {
        return asten;
    }

    public int getAstan() {
        return astan;
    }

    public String getAsu() {
        return asu;
    }

    public String getApp_source() {
        return app_source;
    }

    public String getApp_website() {
        return app_website;
    }

    public int getApp_code() {
        return app_code;
    }

    public String getAppEmail() {
        return appEmail;
    }

    public String getAcp28p() {
        return acp28p;
    }

    public int getAvps() {
        return avps;
    }

    public int getAbso() {
        return abso;
    }

    public int getAcdb() {
        return acdb;
    }

    public int getAcran() {
        return acran;
    }

    public int getAcdt() {
        return acdt;
    }

    public String getApau() {
        return apau;
    }

    public int getApgt() {
        return apgt;
    }

    public int getApht() {
        return apht;
    }

    public String getApgu() {
        return apgu;
    }

    public int getApgdt() {
        return apgdt;
    }

    public int getApdp() {
        return apdp;
    }

    public int getApt3d1() {
        return apt3d1;
    }

    public int getApt3d2() {
        return apt3d2;
    }

    public int getApvfdt() {
        return apvfdt;
    }

    public int getAprt() {
        return aprt;
    }

    public int getAprft() {
        return aprft;
    }

    public int getApwrt() {
        return apwrt;
    }

    public int getAfi3dfn() {
        return afi3dfn;
    }

    public int getApnid() {
        return apnid;
    }

    public int getAln() {
        return aln;
    }

    public String getAhpp() {
        return ahpp;
    }

    public String getAhppp2() {
        return ahppp2;
    }

    public int getAhppp2c() {
        return ahppp2c;
    }

    public int getAhpp2() {
        return ahpp2;
    }

    public int getAhm29p() {
        return ahm29p;
    }

    public int getAhpt29() {
        return ahpt29;
    }

    public int getAgpp() {
        return agpp;
    }

    public int getAhfq() {
        return ahfq;
    }

    public int getAssc() {
        return assc;
    }

    public int getAsdid() {
        return asdid;
    }

    public int getApdid() {
        return apdid;
    }

    public int getApdidc() {
        return apdidc;
    }

    public int getApdidr() {
        return apdidr;
    }

    public int getApidl() {
        return apidl;
    }

    public int getApidl29() {
        return apidl29;
    }

    public int getAjut3d() {
        return ajut3d;
    }

    public int getHcd() {
        return hcd;
    }

    public int getRidh() {
        return ridh;
    }

    public int getRidd() {
        return ridd;
    }

    public int getApso() {
        return apso;
    }

    public int getRet() {
        return ret;
    }

    public int getRrt() {
        return rrt;
    }

    public int getD45cd() {
        return d45cd;
    }
}
