/*
 * Wraps the typhoon payload string that the presenter passes to CipherHelper.decrypt.
 */
package com.pridenor.weather.business.typhoon.mvp.entitynew;

import java.io.Serializable;

public class QjTyphoonEntityNew  implements Serializable {

    /**
     * 加密的台风数据
     */
    public String typhoon_v3;
}
