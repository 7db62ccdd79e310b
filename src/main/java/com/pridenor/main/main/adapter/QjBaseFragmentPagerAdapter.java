/*
 * Feeds a ViewPager2 with fragments built from a list of fragment classes, creating a new instance
 * by reflection each time the pager asks for a page. setList or appendList fills mList, and the
 * pager then calls getItemCount, getItemId and createFragment. createFragment goes through
 * getItem, which stores each new instance in map by position and reports page 0 to an optional
 * listener. Page ids are class hash codes, and containsItem answers from pageIds.
 */
package com.pridenor.main.main.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.comm.common_sdk.base.fragment.AppBaseFragment;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ListUtils;
import unnamed.UserManager;
import unnamed.WeatherServiceHolder;

public class QjBaseFragmentPagerAdapter<Entity extends AppBaseFragment> extends FragmentStateAdapter {

    private final List<Class<Entity>> mList = new ArrayList<>();
    /**
     * Only setList fills this list. It appends each class's hash code without clearing earlier
     * entries.
     */
    private final List<Long> pageIds = new ArrayList<Long>();
    public QjBaseFragmentPagerAdapter(AppCompatActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @SafeVarargs
    public final void setList(Class<Entity>... list) {
        setList(Arrays.asList(list));
    }

    public void setList(List<Class<Entity>> data) {
        mList.clear();

        // A null or empty list leaves the adapter with no pages instead of failing.
        if (!ListUtils.isEmpty(data)) {
            mList.addAll(data);
        }

        for (Class<Entity> fragItem : mList) {
            pageIds.add((long) fragItem.hashCode());
        }
        notifyDataSetChanged();
    }

    public void appendList(List<Class<Entity>> data) {
        if (!ListUtils.isEmpty(data)) {
            mList.addAll(data);
            notifyDataSetChanged();
		}
	}

    /**
     * position must lie in 0..size, as List.add requires. A null class is ignored and nothing is
     * inserted.
     */
    public void appendList(int position, Class<Entity> data) {
        if (data != null) {
            mList.add(position, data);
            notifyItemInserted(position);
        }
    }

    public List<Class<Entity>> getList() {
		return new ArrayList<>(mList);
	}


    @Override
    public boolean containsItem(long itemId) {
        return pageIds.contains(itemId);
    }

    @Override
    @NonNull
    public Fragment createFragment(int position) {
        // Before the pager adds the new fragment, page 0's fragment is handed to
        // WeatherServiceHolder and page 1's to UserManager.
        Entity item = getItem(position);
        if (position == 0) {
            WeatherServiceHolder.INSTANCE.attachFragment(item);
        } else if (position == 1) {
            UserManager.getInstance().registerFragment(item);
        }
        return item;
    }

    /**
     * The class needs a public no-argument constructor. If reflection fails, the stack trace is
     * printed and null is returned.
     */
    public Entity createItem(int position) {
        try {
            return mList.get(position).getConstructor().newInstance();
        } catch (IllegalAccessException ie) {
            ie.printStackTrace();
        } catch (InstantiationException ie) {
            ie.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        return null;
    }

     public int getCount() {
        return mList.size();
    }

    public Class getCurrentTab(int position){
         // A position at or past the list size gives null. A negative position is not guarded
         // here.
         if (position<getCount()){
             return mList.get(position);
         }
         return null;
    }

    public Entity getItem(int position) {
        Entity entity = createItem(position);

        // Overwrites any fragment stored earlier for this position, so map holds the most recent
        // instance for each page.
        map.put(position, entity);
        if (position == 0) {
            if (mOnFirstFragmentLoadFinish != null) {
                mOnFirstFragmentLoadFinish.onFirstFragmentLoadFinish(entity);
            }
        }
        return entity;
    }

    public Map<Integer, Entity> map = new LinkedHashMap();

    /**
     * Bounds against map.size(), and map only gains entries for pages already created. An
     * uncreated position can still give null.
     */
    public AppBaseFragment getPrimaryItem(int position) {
        if (position < map.size()) {
            AppBaseFragment baseFragment = map.get(position);
            return baseFragment;
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids are the fragment classes' hash codes, as recorded in pageIds
        return mList.get(position).hashCode();
    }

    private FirstFragmentLoadFinishListener mOnFirstFragmentLoadFinish;

    public void setOnFirstFragmentLoadFinish(FirstFragmentLoadFinishListener onFirstFragmentLoadFinish) {
        this.mOnFirstFragmentLoadFinish = onFirstFragmentLoadFinish;
    }

    public interface FirstFragmentLoadFinishListener {
        void onFirstFragmentLoadFinish(AppBaseFragment fragment);
    }

    /**
     * Only mList shrinks here; map and pageIds keep their entries.
     */
    public void removeItem(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
    }
}
