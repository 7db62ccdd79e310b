/*
 * Connects this module's layout resources to their generated data-binding classes. A static table
 * turns each R.layout id into a local constant from 1 to 6. getDataBinder switches on that
 * constant to build the matching binding, after checking that the root view carries the expected
 * tag. getLayoutId goes the other way, from a tag string through NameToLayoutIdMap to an R.layout
 * id. collectDependencies returns two further mappers, one from the base adapters library and one
 * from the common SDK package.
 */
package com.module.luckdraw;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gnweather.fuqi.R;
import com.module.luckdraw.databinding.QjActivityAnnouncementBindingImpl;
import com.module.luckdraw.databinding.QjActivityAppraiseCenterBindingImpl;
import com.module.luckdraw.databinding.QjActivityLuckdrawBindingImpl;
import com.module.luckdraw.databinding.QjActivityProductDetailBindingImpl;
import com.module.luckdraw.databinding.QjActivityRecordBindingImpl;
import com.module.luckdraw.databinding.QjFragmentLuckdrawBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * only mean the layout is not one of this module's.
     */
    private static final int LAYOUT_QJACTIVITYANNOUNCEMENT = 1;
    private static final int LAYOUT_QJACTIVITYAPPRAISECENTER = 2;
    private static final int LAYOUT_QJACTIVITYLUCKDRAW = 3;
    private static final int LAYOUT_QJACTIVITYPRODUCTDETAIL = 4;
    private static final int LAYOUT_QJACTIVITYRECORD = 5;
    private static final int LAYOUT_QJFRAGMENTLUCKDRAW = 6;
    /**
     * Sized for the six entries put in the static block below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_announcement, LAYOUT_QJACTIVITYANNOUNCEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_appraise_center, LAYOUT_QJACTIVITYAPPRAISECENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_luckdraw, LAYOUT_QJACTIVITYLUCKDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_product_detail, LAYOUT_QJACTIVITYPRODUCTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_record, LAYOUT_QJACTIVITYRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_fragment_luckdraw, LAYOUT_QJFRAGMENTLUCKDRAW);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.comm.common_sdk.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localizedId) {
        // Yields null for any id other than 0, the only key put in the map.
        return BrIdToStringMap.brIdToString.get(localizedId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, a layout id outside the six gives 0, which skips the switch and returns
        // null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Each case below compares this tag, so a root without one is rejected before any
            // binding is built.
            if(tag == null) {
                throw new RuntimeException(StringDecoder.text(new byte[]{},new byte[]{}));
            }
            switch(localizedLayoutId) {
                case  LAYOUT_QJACTIVITYANNOUNCEMENT: {
                    // A case builds its binding only when the tag equals its expected string; any
                    // other tag throws IllegalArgumentException with the tag appended to the
                    // message.
                    if(StringDecoder.text(new byte[]{},new byte[]{}).equals(tag)) {
                        return new QjActivityAnnouncementBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.text(new byte[]{},new byte[]{}) + tag);
                }
                case  LAYOUT_QJACTIVITYAPPRAISECENTER: {
                    if(StringDecoder.text(new byte[]{},new byte[]{}).equals(tag)) {
                        return new QjActivityAppraiseCenterBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.text(new byte[]{},new byte[]{}) + tag);
                }
                case  LAYOUT_QJACTIVITYLUCKDRAW: {
                    if(StringDecoder.text(new byte[]{},new byte[]{}).equals(tag)) {
                        return new QjActivityLuckdrawBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.text(new byte[]{},new byte[]{}) + tag);
                }
                case  LAYOUT_QJACTIVITYPRODUCTDETAIL: {
                    if(StringDecoder.text(new byte[]{},new byte[]{}).equals(tag)) {
                        return new QjActivityProductDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.text(new byte[]{},new byte[]{}) + tag);
                }
                case  LAYOUT_QJACTIVITYRECORD: {
                    if(StringDecoder.text(new byte[]{},new byte[]{}).equals(tag)) {
                        return new QjActivityRecordBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.text(new byte[]{},new byte[]{}) + tag);
                }
                case  LAYOUT_QJFRAGMENTLUCKDRAW: {
                    if(StringDecoder.text(new byte[]{},new byte[]{}).equals(tag)) {
                        return new QjFragmentLuckdrawBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.text(new byte[]{},new byte[]{}) + tag);
                }
            }
        }
        // Reached only for layouts not in INTERNAL_LAYOUT_ID_LOOKUP.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag is treated like an unknown one and yields 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = NameToLayoutIdMap.nameToLayoutId.get(tag);
        // Checking for null before unboxing avoids a NullPointerException when the tag is not a
        // key.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup or indexing.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only the first view's tag is checked. Even for a known layout the method then returns
        // null, because no case here builds a binding from several roots.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecoder.text(new byte[]{},new byte[]{}));
            }
        }
        return null;
    }

    public static class BrIdToStringMap {
        /**
         * Holds one entry, under key 0, which convertBrIdToString reads.
         */
        public static final SparseArray<String> brIdToString = new SparseArray<String>(1);
        static {
            brIdToString.put(0, StringDecoder.text(new byte[]{},new byte[]{}));
        }
    }

    public static class NameToLayoutIdMap {
        /**
         * Maps tag strings to R.layout ids for getLayoutId, with one entry per layout of this
         * module.
         */
        public static final HashMap<String, Integer> nameToLayoutId = new HashMap<String, Integer>(6);
        static {
            nameToLayoutId.put(StringDecoder.text(new byte[]{},new byte[]{}), R.layout.qj_activity_announcement);
            nameToLayoutId.put(StringDecoder.text(new byte[]{},new byte[]{}), R.layout.qj_activity_appraise_center);
            nameToLayoutId.put(StringDecoder.text(new byte[]{},new byte[]{}), R.layout.qj_activity_luckdraw);
            nameToLayoutId.put(StringDecoder.text(new byte[]{},new byte[]{}), R.layout.qj_activity_product_detail);
            nameToLayoutId.put(StringDecoder.text(new byte[]{},new byte[]{}), R.layout.qj_activity_record);
            nameToLayoutId.put(StringDecoder.text(new byte[]{},new byte[]{}), R.layout.qj_fragment_luckdraw);
        }
    }
}
