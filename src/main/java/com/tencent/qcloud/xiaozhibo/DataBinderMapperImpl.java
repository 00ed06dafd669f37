/*
 * Turns an inflated layout's root view into its typed binding object for this module's ten
 * layouts, and maps between layout tags, layout resource ids and bindable property names.
 * getDataBinder first translates the resource id to a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the view's tag against the expected string before
 * building the matching BindingImpl. getLayoutId goes the other way, from tag to resource id,
 * through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. Layouts outside this
 * module yield null or 0, which leaves them to the mappers that collectDependencies returns.
 */
package com.tencent.qcloud.xiaozhibo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.xiaozhibo.databinding.ActAnchorPlayBindingImpl;
import com.tencent.qcloud.xiaozhibo.databinding.ActAudienceBindingImpl;
import com.tencent.qcloud.xiaozhibo.databinding.ActCreateLiveRoomBindingImpl;
import com.tencent.qcloud.xiaozhibo.databinding.ActionbarBindingImpl;
import com.tencent.qcloud.xiaozhibo.databinding.DialogPlayEndDetailBindingImpl;
import com.tencent.qcloud.xiaozhibo.databinding.FragmentMianLiveBindingImpl;
import com.tencent.qcloud.xiaozhibo.databinding.FragmentPlayBackBindingImpl;
import com.tencent.qcloud.xiaozhibo.databinding.FragmentTabLiveBindingImpl;
import com.tencent.qcloud.xiaozhibo.databinding.FragmentTtLiveBindingImpl;
import com.tencent.qcloud.xiaozhibo.databinding.ItemTtLiveRlvLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * must mean the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTANCHORPLAY = 1;

  private static final int LAYOUT_ACTAUDIENCE = 2;

  private static final int LAYOUT_ACTCREATELIVEROOM = 3;

  private static final int LAYOUT_ACTIONBAR = 4;

  private static final int LAYOUT_DIALOGPLAYENDDETAIL = 5;

  private static final int LAYOUT_FRAGMENTMIANLIVE = 6;

  private static final int LAYOUT_FRAGMENTPLAYBACK = 7;

  private static final int LAYOUT_FRAGMENTTABLIVE = 8;

  private static final int LAYOUT_FRAGMENTTTLIVE = 9;

  private static final int LAYOUT_ITEMTTLIVERLVLAYOUT = 10;

  /**
   * Keyed by R.layout resource id and valued by the local constants above, sized for the ten
   * entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_anchor_play, LAYOUT_ACTANCHORPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_audience, LAYOUT_ACTAUDIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_create_live_room, LAYOUT_ACTCREATELIVEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actionbar, LAYOUT_ACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_play_end_detail, LAYOUT_DIALOGPLAYENDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mian_live, LAYOUT_FRAGMENTMIANLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play_back, LAYOUT_FRAGMENTPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_live, LAYOUT_FRAGMENTTABLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tt_live, LAYOUT_FRAGMENTTTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tt_live_rlv_layout, LAYOUT_ITEMTTLIVERLVLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids come back as 0 and skip straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A recognized layout must arrive with its root tag set, and a missing tag is a hard error
      // rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTANCHORPLAY: {
          // Only the tag with the _0 suffix is accepted: a view from R.layout.act_anchor_play
          // tagged "layout/act_anchor_play_0" yields an ActAnchorPlayBindingImpl, while any other
          // tag throws IllegalArgumentException naming the layout.
          if ("layout/act_anchor_play_0".equals(tag)) {
            return new ActAnchorPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_anchor_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTAUDIENCE: {
          if ("layout/act_audience_0".equals(tag)) {
            return new ActAudienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_audience is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCREATELIVEROOM: {
          if ("layout/act_create_live_room_0".equals(tag)) {
            return new ActCreateLiveRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_create_live_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBAR: {
          if ("layout/actionbar_0".equals(tag)) {
            return new ActionbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actionbar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPLAYENDDETAIL: {
          if ("layout/dialog_play_end_detail_0".equals(tag)) {
            return new DialogPlayEndDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_play_end_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMIANLIVE: {
          if ("layout/fragment_mian_live_0".equals(tag)) {
            return new FragmentMianLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mian_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYBACK: {
          if ("layout/fragment_play_back_0".equals(tag)) {
            return new FragmentPlayBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play_back is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABLIVE: {
          if ("layout/fragment_tab_live_0".equals(tag)) {
            return new FragmentTabLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTTLIVE: {
          if ("layout/fragment_tt_live_0".equals(tag)) {
            return new FragmentTtLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tt_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTTLIVERLVLAYOUT: {
          if ("layout/item_tt_live_rlv_layout_0".equals(tag)) {
            return new ItemTtLiveRlvLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tt_live_rlv_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every matched
    // case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to read a tag from, so it returns null before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a recognized layout with a tagged first view ends at the
      // null return, and only the missing-tag check can change the outcome.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both return 0: "layout/actionbar_0" returns R.layout.actionbar, while
    // "layout/actionbar_1" returns 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids other than 0, 1 and 2, so an unknown id comes back as
    // null rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added: the data-binding base adapters, then the mappers
    // from the com.ak.librarybase and com.chad.library packages.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ak.librarybase.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps this mapper's local property ids to names: 0 is "_all", 1 is "liveDto" and 2 is
   * "viewModel".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "liveDto");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * The inverse of the tag check in getDataBinder: each key is the exact tag string accepted
   * there, and its value is that layout's resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/act_anchor_play_0", R.layout.act_anchor_play);
      sKeys.put("layout/act_audience_0", R.layout.act_audience);
      sKeys.put("layout/act_create_live_room_0", R.layout.act_create_live_room);
      sKeys.put("layout/actionbar_0", R.layout.actionbar);
      sKeys.put("layout/dialog_play_end_detail_0", R.layout.dialog_play_end_detail);
      sKeys.put("layout/fragment_mian_live_0", R.layout.fragment_mian_live);
      sKeys.put("layout/fragment_play_back_0", R.layout.fragment_play_back);
      sKeys.put("layout/fragment_tab_live_0", R.layout.fragment_tab_live);
      sKeys.put("layout/fragment_tt_live_0", R.layout.fragment_tt_live);
      sKeys.put("layout/item_tt_live_rlv_layout_0", R.layout.item_tt_live_rlv_layout);
    }
  }
}
