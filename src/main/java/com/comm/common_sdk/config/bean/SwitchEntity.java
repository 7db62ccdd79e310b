/*
 * Carries one set of switch values, each an int field with a getter that returns it unchanged
 * without any checking. Every field starts at Java's default of 0, so a switch that was never set
 * reads the same as one explicitly set to 0. Because the values are ints rather than booleans,
 * whatever number arrives is kept as it is, and the code that reads a field decides which numbers
 * count as on. The class is Serializable, so a filled instance can be handed on or stored whole.
 */
package com.comm.common_sdk.config.bean;

import java.io.Serializable;

/**
 * 应用配置的开关项 (服务器下发, 1 表示开启)
 */
public class SwitchEntity implements Serializable {
    /**
     * All fields are public and writable, so code holding the instance can flip a switch directly
     * and every later reader sees the change; the getters add nothing over a field read.
     */
    public int aoat;
    public int aotd;
    public int aotdd;
    public int aov;
    public int aovb;
    public int aovi;
    public int aovm;
    public int aovt;
    public int aoct;
    public int aot;
    public int aotn;
    public int aosw;
    public int aosm;
    public int aos29p;
    public int aosa;
    public int aospd;
    public int aossd;
    public int aodk;
    public int aob;
    public int aodv;
    public int aohb;
    public int aohbr;
    public int aosdh;
    public int aohc;
    public int aohhe;
    public int aoscc;
    public int aohy;
    public int aosdc;
    public int aohs;
    public int aogcd;
    public int aogpa;
    public int aogt;
    public int aolf;
    public int aolt;
    public int aoldd;
    public int aoh;
    public int aof;
    public int aosjp1;
    public int aosjp3;
    public int aosjp5;
    public int aosjp29;
    public int aosyj;
    public int aomop;
    public int aomcp;
    public int aopsm;
    public int aoe;
    public int ao3da;
    public int aolp;
    public int ao3dm;
    public int aopdr;
    public int aopdc;
    public int aoshh;
    public int aosap;
    /**
     * No serialVersionUID is declared, so the serialized form is tied to the exact set of fields;
     * adding or removing a switch makes copies serialized earlier unreadable.
     */
    public int aosld;

    /**
     * Getters read the field with no fallback, so a 0 here cannot show whether the value was ever
     * set.
     */
    public int getAoat() {
        return aoat;
    }

    public int getAotd() {
        return aotd;
    }

    public int getAotdd() {
        return aotdd;
    }

    public int getAov() {
        return aov;
    }

    public int getAovb() {
        return aovb;
    }

    public int getAovi() {
        return aovi;
    }

    public int getAovm() {
        return aovm;
    }

    public int getAovt() {
        return aovt;
    }

    public int getAoct() {
        return aoct;
    }

    public int getAot() {
        return aot;
    }

    public int getAotn() {
        return aotn;
    }

    public int getAosw() {
        return aosw;
    }

    public int getAosm() {
        return aosm;
    }

    public int getAos29p() {
        return aos29p;
    }

    public int getAosa() {
        return aosa;
    }

    public int getAospd() {
        return aospd;
    }

    public int getAossd() {
        return aossd;
    }

    public int getAodk() {
        return aodk;
    }

    public int getAob() {
        return aob;
    }

    public int getAodv() {
        return aodv;
    }

    public int getAohb() {
        return aohb;
    }

    public int getAohbr() {
        return aohbr;
    }

    public int getAosdh() {
        return aosdh;
    }

    public int getAohc() {
        return aohc;
    }

    public int getAohhe() {
        return aohhe;
    }

    public int getAoscc() {
        return aoscc;
    }

    public int getAohy() {
        return aohy;
    }

    public int getAosdc() {
        return aosdc;
    }

    public int getAohs() {
        return aohs;
    }

    public int getAogcd() {
        return aogcd;
    }

    public int getAogpa() {
        return aogpa;
    }

    public int getAogt() {
        return aogt;
    }

    public int getAolf() {
        return aolf;
    }

    public int getAolt() {
        return aolt;
    }

    public int getAoldd() {
        return aoldd;
    }

    public int getAoh() {
        return aoh;
    }

    public int getAof() {
        return aof;
    }

    public int getAosjp1() {
        return aosjp1;
    }

    public int getAosjp3() {
        return aosjp3;
    }

    public int getAosjp5() {
        return aosjp5;
    }

    public int getAosjp29() {
        return aosjp29;
    }

    public int getAosyj() {
        return aosyj;
    }

    public int getAomop() {
        return aomop;
    }

    public int getAomcp() {
        return aomcp;
    }

    public int getAopsm() {
        return aopsm;
    }

    public int getAoe() {
        return aoe;
    }

    public int getAo3da() {
        return ao3da;
    }

    public int getAolp() {
        return aolp;
    }

    public int getAo3dm() {
        return ao3dm;
    }

    public int getAopdr() {
        return aopdr;
    }

    public int getAopdc() {
        return aopdc;
    }

    public int getAoshh() {
        return aoshh;
    }

    public int getAosap() {
        return aosap;
    }

    public int getAosld() {
        return aosld;
    }
}
