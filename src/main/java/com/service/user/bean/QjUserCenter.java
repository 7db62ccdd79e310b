/*
 * Holds the current user's session for the whole process. The token and profile JSON live in
 * UserStore, and getUserBean parses the profile into memory on first access. The avatar, nickname,
 * open id, phone and user id getters all go through getUserBean, so they never see a null bean.
 * VIP and ad-free expiry times and the rights list are held only in memory. setLogout clears the
 * memory cache and the stored token and profile, after which isLogin reports false.
 */
package com.service.user.bean;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import unnamed.JsonUtils;
import unnamed.StringDecoder;
import unnamed.UserStore;

public class QjUserCenter {

    /**
     * Initialization-on-demand holder: INSTANCE is created the first time getInstance touches
     * UserHolder, and JVM class initialization runs that creation once.
     */
    public static class UserHolder {
        public static QjUserCenter INSTANCE = new QjUserCenter();

        private UserHolder() {
        }
    }

    public static QjUserCenter getInstance() {
        return UserHolder.INSTANCE;
    }

    /**
     * Expiry times default to 0, so before a setter runs the formatted getters show the epoch
     * instant.
     */
    private long effectiveTime = 0;
    public boolean isVips = false;

    private long adEffectiveTime = 0;
    public boolean isAdVips = false;

    /**
     * Public, mutable list that other code fills; nothing in this class adds to it.
     */
    public ArrayList<QjRightsBean.RightDTO> rights = new ArrayList<>();

    private QjUserBean mUserBean = null;

    public String getAvatar() {
        return getUserBean().avatar;
    }

    public String getEffectiveTime() {
        // Reads effectiveTime as milliseconds since the epoch through new Date(long). It builds a
        // new SimpleDateFormat from a decoded pattern on each call and appends a decoded suffix.
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return sdf.format(new Date(effectiveTime))+StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public String getAdEffectiveTime() {
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return sdf.format(new Date(adEffectiveTime))+StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public String getNickName() {
        return getUserBean().nickName;
    }

    public String getOpenId() {
        return getUserBean().openId;
    }

    public String getPhone() {
        return getUserBean().phone;
    }

    public void setEffectiveTime(long effectiveTime) {
        this.effectiveTime = effectiveTime;
    }
    public void setAdEffectiveTime(long effectiveTime) {
        this.adEffectiveTime = effectiveTime;
    }

    /**
     * 获取缓存的token
     */
    public String getToken() {
        // Reads UserStore on every call; the token is never cached in memory.
        return UserStore.getString(UserStore.keyToken);
    }

    /**
     * 获取缓存的用户信息对象
     */
    public QjUserBean getUserBean() {
        // Parses the stored JSON only while mUserBean is null. A parse exception is printed and
        // swallowed, leaving the field null.
        if (mUserBean == null) {
            try {
                String cacheUserBean = UserStore.getString(UserStore.keyUserBean);
                mUserBean = JsonUtils.fromJson(cacheUserBean, QjUserBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Falls back to an empty bean when nothing was stored or parsing failed, so callers see
        // null fields instead of a NullPointerException. That empty bean stays cached until
        // setLogout or setUserBean replaces it.
        if (mUserBean == null) {
            mUserBean = new QjUserBean();
        }

        return mUserBean;
    }

    public String getUserId() {
        return getUserBean().id;
    }

    /**
     * 是否登录，返回token 为标识
     */
    public boolean isLogin() {
        // Login depends only on the stored token: TextUtils.isEmpty treats a null token and a
        // zero-length token the same, and either means logged out.
        String token = getToken();
        return !TextUtils.isEmpty(token);
    }

    /**
     * 是否是游客登录
     */
    public boolean isVisitor() {
        return getUserBean().isVisitor();
    }

    /**
     * 推出用户，清除一下用户信息
     */
    public void setLogout() {
        // Nulling the cache makes the next getUserBean read UserStore again instead of returning
        // the old profile.
        mUserBean = null;
        UserStore.putString(UserStore.keyToken, "");
        UserStore.putString(UserStore.keyUserBean, "");
    }

    /**
     * 设置用户信息
     */
    public void setUserBean(QjUserBean userBean) {
        // Replaces only the in-memory bean and writes nothing to UserStore. After a restart,
        // getUserBean reloads whatever JSON UserStore holds.
        mUserBean = userBean;
    }

}
