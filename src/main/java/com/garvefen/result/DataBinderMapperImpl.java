/*
 * Maps layout resource ids and root-view tags to the generated binding classes for this module's
 * nine layouts, and names two other mappers as dependencies. A layout id is first turned into a
 * local id from 1 to 9 through INTERNAL_LAYOUT_ID_LOOKUP. The switch in getDataBinder then checks
 * the view's tag against the exact string for that layout before building the binding. getLayoutId
 * goes the other way, from tag string to layout id, through InnerLayoutIdLookup.
 * convertBrIdToString resolves binding variable ids through InnerBrLookup. The lookup tables are
 * static and filled once when the class loads.
 */
package com.garvefen.result;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvefen.result.databinding.ResultItemActivityBindingImpl;
import com.garvefen.result.databinding.ResultItemArticleBindingImpl;
import com.garvefen.result.databinding.ResultItemCountBindingImpl;
import com.garvefen.result.databinding.ResultItemEpisodeBindingImpl;
import com.garvefen.result.databinding.ResultItemGoodBindingImpl;
import com.garvefen.result.databinding.ResultItemScanBindingImpl;
import com.garvefen.result.databinding.ResultSecondFragmentBindingImpl;
import com.garvefen.result.databinding.SportPeakItemLayout01BindingImpl;
import com.garvefen.result.databinding.SportPeakItemLayoutBindingImpl;

import app.util.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 is read as
   * "not one of this module's layouts".
   */
  private static final int LAYOUT_RESULTITEMACTIVITY = 1;

  private static final int LAYOUT_RESULTITEMARTICLE = 2;

  private static final int LAYOUT_RESULTITEMCOUNT = 3;

  private static final int LAYOUT_RESULTITEMEPISODE = 4;

  private static final int LAYOUT_RESULTITEMGOOD = 5;

  private static final int LAYOUT_RESULTITEMSCAN = 6;

  private static final int LAYOUT_RESULTSECONDFRAGMENT = 7;

  private static final int LAYOUT_SPORTPEAKITEMLAYOUT = 8;

  private static final int LAYOUT_SPORTPEAKITEMLAYOUT01 = 9;

  /**
   * Keyed by R.layout id, valued by the LAYOUT_ constants; the initial capacity of 9 matches the
   * nine entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.result_item_activity, LAYOUT_RESULTITEMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.result_item_article, LAYOUT_RESULTITEMARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.result_item_count, LAYOUT_RESULTITEMCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.result_item_episode, LAYOUT_RESULTITEMEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.result_item_good, LAYOUT_RESULTITEMGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.result_item_scan, LAYOUT_RESULTITEMSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.result_second_fragment, LAYOUT_RESULTSECONDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_peak_item_layout, LAYOUT_SPORTPEAKITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_peak_item_layout_01, LAYOUT_SPORTPEAKITEMLAYOUT01);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and new mapper instances are built on every call; the capacity of 2 matches the
    // two mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId maps to 0, skips the whole block and returns null, meaning this mapper
    // does not handle that layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before the layout is matched, so a known layout whose root has no tag
      // always fails with RuntimeException, even if the tag would not be needed.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_RESULTITEMACTIVITY: {
          // Equality with the string constant means only this exact tag is accepted; any other
          // tag, including a String with different text, raises IllegalArgumentException with the
          // received tag in the message.
          if ("layout/result_item_activity_0".equals(tag)) {
            return new ResultItemActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ListUtils.concat("The tag for result_item_activity is invalid. Received: ", tag));
        }
        case  LAYOUT_RESULTITEMARTICLE: {
          if ("layout/result_item_article_0".equals(tag)) {
            return new ResultItemArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ListUtils.concat("The tag for result_item_article is invalid. Received: ", tag));
        }
        case  LAYOUT_RESULTITEMCOUNT: {
          if ("layout/result_item_count_0".equals(tag)) {
            return new ResultItemCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ListUtils.concat("The tag for result_item_count is invalid. Received: ", tag));
        }
        case  LAYOUT_RESULTITEMEPISODE: {
          if ("layout/result_item_episode_0".equals(tag)) {
            return new ResultItemEpisodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ListUtils.concat("The tag for result_item_episode is invalid. Received: ", tag));
        }
        case  LAYOUT_RESULTITEMGOOD: {
          if ("layout/result_item_good_0".equals(tag)) {
            return new ResultItemGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ListUtils.concat("The tag for result_item_good is invalid. Received: ", tag));
        }
        case  LAYOUT_RESULTITEMSCAN: {
          if ("layout/result_item_scan_0".equals(tag)) {
            return new ResultItemScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ListUtils.concat("The tag for result_item_scan is invalid. Received: ", tag));
        }
        case  LAYOUT_RESULTSECONDFRAGMENT: {
          if ("layout/result_second_fragment_0".equals(tag)) {
            return new ResultSecondFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ListUtils.concat("The tag for result_second_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_SPORTPEAKITEMLAYOUT: {
          if ("layout/sport_peak_item_layout_0".equals(tag)) {
            return new SportPeakItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ListUtils.concat("The tag for sport_peak_item_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_SPORTPEAKITEMLAYOUT01: {
          if ("layout/sport_peak_item_layout_01_0".equals(tag)) {
            return new SportPeakItemLayout01BindingImpl(component, view);
          }
          throw new IllegalArgumentException(ListUtils.concat("The tag for sport_peak_item_layout_01 is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0; for example "layout/result_item_count_0" gives
    // R.layout.result_item_count.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so indexing cannot fail here.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No cases are listed, so for a known layout with a tagged first view the method falls
      // through and returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * Capacity 2 matches the two registered ids.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, so each entry here must
     * stay in step with its case in the switch.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/result_item_activity_0", R.layout.result_item_activity);
      sKeys.put("layout/result_item_article_0", R.layout.result_item_article);
      sKeys.put("layout/result_item_count_0", R.layout.result_item_count);
      sKeys.put("layout/result_item_episode_0", R.layout.result_item_episode);
      sKeys.put("layout/result_item_good_0", R.layout.result_item_good);
      sKeys.put("layout/result_item_scan_0", R.layout.result_item_scan);
      sKeys.put("layout/result_second_fragment_0", R.layout.result_second_fragment);
      sKeys.put("layout/sport_peak_item_layout_0", R.layout.sport_peak_item_layout);
      sKeys.put("layout/sport_peak_item_layout_01_0", R.layout.sport_peak_item_layout_01);
    }
  }
}
