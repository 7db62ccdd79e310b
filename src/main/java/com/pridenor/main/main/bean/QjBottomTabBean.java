/*
 * Describes one bottom navigation tab: its index, the fragment class it shows, its label, two
 * animation names and a logo resource id.
 */
package com.pridenor.main.main.bean;

import java.util.Objects;

public class QjBottomTabBean {
    public int index;
    public Class currentFragment;

    public String tabName;
    public String animationName;
    public String normalAnimationName;
    public int tabLogo;

    public QjBottomTabBean(int index, Class currentFragment, String tabName, String animationName, String normalAnimationName, int tabLogo) {
        this.index = index;
        this.currentFragment = currentFragment;
        this.tabName = tabName;
        this.animationName = animationName;
        this.normalAnimationName = normalAnimationName;
        this.tabLogo = tabLogo;
    }

    /**
     * Two tabs are equal when their tabName matches, whatever their index, fragment or logo, and
     * two null names also count as equal. hashCode hashes the same single field, so the beans
     * behave consistently as keys in hash sets and maps.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        QjBottomTabBean that = (QjBottomTabBean) o;
        return Objects.equals(tabName, that.tabName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(tabName);
    }
}
