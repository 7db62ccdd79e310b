/*
 * Holds string constants naming the screens or features where a login or related flow starts. Each
 * value comes from StringDecoder.decode when the interface is first initialized. As interface
 * fields they are implicitly public static final, so callers compare against these names instead
 * of writing literal strings.
 */
package com.service.user.bean;

import unnamed.StringDecoder;

public interface QjLoginSource {


    /**
     * These values are computed at class initialization, so none is a compile-time constant. They
     * cannot serve as switch case labels, and callers read them at run time instead of inlining
     * them.
     */
    String STATE_LOGIN_MINE = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_LOGIN_PANORAMA = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_LOGIN_OPEN = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_LOGIN_ORDER = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_LOGIN_SAFE = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_LOGIN_PHONE_PAY_TICKET = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_LOGIN_PHONE_PAY = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_LOGIN_COUNTERSIGN_PAY = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_LOGIN_RELIEVED_PAY = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_LOGIN_PAYCONTER = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_LOGIN_PAYCONTER_ORDER = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Compare these with equals. They are built at run time, so they are not guaranteed to be
     * interned and reference comparison may fail.
     */
    String STATE_HOME_TASK = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_VOTE_LIST_TASK = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_VOTE_DETAIL = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_WEATHER_VOICE = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_PANORAMA = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_PERSONAL_RANKING = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_HOME_SIGNIN = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_HOME_DRINK = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_HOME_WALK = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_19_9_COUPON = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_HOME_COUPONS = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_RED_PACKET = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_PRODUCT_DETAIL = StringDecoder.decode(new byte[]{}, new byte[]{});

}
