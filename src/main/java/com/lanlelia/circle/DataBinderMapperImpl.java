/*
 * Turns layout resource ids and root-view tags into ViewDataBinding instances for this module's 43
 * bound layouts, and names its binding variable ids. Two static tables drive it:
 * INTERNAL_LAYOUT_ID_LOOKUP maps a resource layout id to a local index from 1 to 43, and
 * InnerLayoutIdLookup maps a tag string back to the resource id. getDataBinder uses the first
 * table to pick a switch case, checks the view's tag against the expected string, and builds the
 * matching binding class. getLayoutId runs the reverse path from tag to id, and
 * collectDependencies hands back the mappers of the libraries this module relies on.
 */
package com.lanlelia.circle;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlelia.circle.databinding.ActivityRecommendAttentionBindingImpl;
import com.lanlelia.circle.databinding.ActivityReportBindingImpl;
import com.lanlelia.circle.databinding.ActivitySameStyleDetailsBindingImpl;
import com.lanlelia.circle.databinding.ActivityUserRankingMainBindingImpl;
import com.lanlelia.circle.databinding.ActivityZoneDetailMoreBindingImpl;
import com.lanlelia.circle.databinding.FragmentMultiPicModeBindingImpl;
import com.lanlelia.circle.databinding.FragmentUserRankingListBindingImpl;
import com.lanlelia.circle.databinding.FragmentUserRankingListGroupBindingImpl;
import com.lanlelia.circle.databinding.FragmentVideoDouyinModeBindingImpl;
import com.lanlelia.circle.databinding.IncludeSearchTitleLayoutBindingImpl;
import com.lanlelia.circle.databinding.ItemDialogRecommendAttentionBindingImpl;
import com.lanlelia.circle.databinding.ItemReportBindingImpl;
import com.lanlelia.circle.databinding.ItemUserRankingListBindingImpl;
import com.lanlelia.circle.databinding.ItemUserRankingListHeaderBindingImpl;
import com.lanlelia.circle.databinding.ItemVideoLargeBindingImpl;
import com.lanlelia.circle.databinding.ItemVideoMediumBindingImpl;
import com.lanlelia.circle.databinding.ItemVideoMediumSkeletonBindingImpl;
import com.lanlelia.circle.databinding.ItemVideoSmallBindingImpl;
import com.lanlelia.circle.databinding.MsSkeletonItem1BindingImpl;
import com.lanlelia.circle.databinding.ZoneActivityBoutiqueVideoBindingImpl;
import com.lanlelia.circle.databinding.ZoneActivityCicleDetailListBindingImpl;
import com.lanlelia.circle.databinding.ZoneActivityDetailBindingImpl;
import com.lanlelia.circle.databinding.ZoneActivityGiftArkBindingImpl;
import com.lanlelia.circle.databinding.ZoneActivityIntimateListBindingImpl;
import com.lanlelia.circle.databinding.ZoneActivityMoreUserBindingImpl;
import com.lanlelia.circle.databinding.ZoneActivityPersonalDetailsBindingImpl;
import com.lanlelia.circle.databinding.ZoneActivityPicturePreviewBindingImpl;
import com.lanlelia.circle.databinding.ZoneActivityPublishdynamicBindingImpl;
import com.lanlelia.circle.databinding.ZoneActivitySearchBindingImpl;
import com.lanlelia.circle.databinding.ZoneActivityTagFilteringBindingImpl;
import com.lanlelia.circle.databinding.ZoneActivityVideoBindingImpl;
import com.lanlelia.circle.databinding.ZoneFragmentCicleMainBindingImpl;
import com.lanlelia.circle.databinding.ZoneFragmentCicleMainMineBindingImpl;
import com.lanlelia.circle.databinding.ZoneFragmentCicleMainRecommendBindingImpl;
import com.lanlelia.circle.databinding.ZoneFragmentCicleSensationBindingImpl;
import com.lanlelia.circle.databinding.ZoneFragmentDiscoverMainBindingImpl;
import com.lanlelia.circle.databinding.ZoneFragmentMainBindingImpl;
import com.lanlelia.circle.databinding.ZoneFragmentPersonalDataBindingImpl;
import com.lanlelia.circle.databinding.ZoneFragmentSameStyleBindingImpl;
import com.lanlelia.circle.databinding.ZoneFragmentSearchClassifyBindingImpl;
import com.lanlelia.circle.databinding.ZoneFragmentSearchResultBindingImpl;
import com.lanlelia.circle.databinding.ZoneItemCircleMainBindingImpl;
import com.lanlelia.circle.databinding.ZoneItemCircleSensationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each lookup table is filled in a static initializer when the class loads, and is only read
 * afterwards. Instance methods therefore share that state but keep none of their own, so the order
 * in which they are called does not matter.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1 and not 0 because SparseIntArray.get returns 0 for a missing key,
   * which getDataBinder treats as "not a layout of this module". Each constant must be unique and
   * must appear both in the static table below and as a case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYRECOMMENDATTENTION = 1;

  private static final int LAYOUT_ACTIVITYREPORT = 2;

  private static final int LAYOUT_ACTIVITYSAMESTYLEDETAILS = 3;

  private static final int LAYOUT_ACTIVITYUSERRANKINGMAIN = 4;

  private static final int LAYOUT_ACTIVITYZONEDETAILMORE = 5;

  private static final int LAYOUT_FRAGMENTMULTIPICMODE = 6;

  private static final int LAYOUT_FRAGMENTUSERRANKINGLIST = 7;

  private static final int LAYOUT_FRAGMENTUSERRANKINGLISTGROUP = 8;

  private static final int LAYOUT_FRAGMENTVIDEODOUYINMODE = 9;

  private static final int LAYOUT_INCLUDESEARCHTITLELAYOUT = 10;

  private static final int LAYOUT_ITEMDIALOGRECOMMENDATTENTION = 11;

  private static final int LAYOUT_ITEMREPORT = 12;

  private static final int LAYOUT_ITEMUSERRANKINGLIST = 13;

  private static final int LAYOUT_ITEMUSERRANKINGLISTHEADER = 14;

  private static final int LAYOUT_ITEMVIDEOLARGE = 15;

  private static final int LAYOUT_ITEMVIDEOMEDIUM = 16;

  private static final int LAYOUT_ITEMVIDEOMEDIUMSKELETON = 17;

  private static final int LAYOUT_ITEMVIDEOSMALL = 18;

  private static final int LAYOUT_MSSKELETONITEM1 = 19;

  private static final int LAYOUT_ZONEACTIVITYBOUTIQUEVIDEO = 20;

  private static final int LAYOUT_ZONEACTIVITYCICLEDETAILLIST = 21;

  private static final int LAYOUT_ZONEACTIVITYDETAIL = 22;

  private static final int LAYOUT_ZONEACTIVITYGIFTARK = 23;

  private static final int LAYOUT_ZONEACTIVITYINTIMATELIST = 24;

  private static final int LAYOUT_ZONEACTIVITYMOREUSER = 25;

  private static final int LAYOUT_ZONEACTIVITYPERSONALDETAILS = 26;

  private static final int LAYOUT_ZONEACTIVITYPICTUREPREVIEW = 27;

  private static final int LAYOUT_ZONEACTIVITYPUBLISHDYNAMIC = 28;

  private static final int LAYOUT_ZONEACTIVITYSEARCH = 29;

  private static final int LAYOUT_ZONEACTIVITYTAGFILTERING = 30;

  private static final int LAYOUT_ZONEACTIVITYVIDEO = 31;

  private static final int LAYOUT_ZONEFRAGMENTCICLEMAIN = 32;

  private static final int LAYOUT_ZONEFRAGMENTCICLEMAINMINE = 33;

  private static final int LAYOUT_ZONEFRAGMENTCICLEMAINRECOMMEND = 34;

  private static final int LAYOUT_ZONEFRAGMENTCICLESENSATION = 35;

  private static final int LAYOUT_ZONEFRAGMENTDISCOVERMAIN = 36;

  private static final int LAYOUT_ZONEFRAGMENTMAIN = 37;

  private static final int LAYOUT_ZONEFRAGMENTPERSONALDATA = 38;

  private static final int LAYOUT_ZONEFRAGMENTSAMESTYLE = 39;

  private static final int LAYOUT_ZONEFRAGMENTSEARCHCLASSIFY = 40;

  private static final int LAYOUT_ZONEFRAGMENTSEARCHRESULT = 41;

  private static final int LAYOUT_ZONEITEMCIRCLEMAIN = 42;

  /**
   * The highest index, 43, equals the number of bound layouts. It also matches the capacity hint
   * passed to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys, so those tables are sized
   * to hold every entry without growing.
   */
  private static final int LAYOUT_ZONEITEMCIRCLESENSATION = 43;

  // Maps resource layout ids to this module's local layout indices.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Each put pairs one R.layout id with its local index, keyed by the resource id so that
    // getDataBinder can go from the id passed in to a switch case in one lookup. If a layout is
    // missing here, its lookup returns 0 and its binding is never created, even if a case exists
    // for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend_attention, LAYOUT_ACTIVITYRECOMMENDATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_same_style_details, LAYOUT_ACTIVITYSAMESTYLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_ranking_main, LAYOUT_ACTIVITYUSERRANKINGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zone_detail_more, LAYOUT_ACTIVITYZONEDETAILMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multi_pic_mode, LAYOUT_FRAGMENTMULTIPICMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_ranking_list, LAYOUT_FRAGMENTUSERRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_ranking_list_group, LAYOUT_FRAGMENTUSERRANKINGLISTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_douyin_mode, LAYOUT_FRAGMENTVIDEODOUYINMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_search_title_layout, LAYOUT_INCLUDESEARCHTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_recommend_attention, LAYOUT_ITEMDIALOGRECOMMENDATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report, LAYOUT_ITEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_ranking_list, LAYOUT_ITEMUSERRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_ranking_list_header, LAYOUT_ITEMUSERRANKINGLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_large, LAYOUT_ITEMVIDEOLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_medium, LAYOUT_ITEMVIDEOMEDIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_medium_skeleton, LAYOUT_ITEMVIDEOMEDIUMSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_small, LAYOUT_ITEMVIDEOSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ms_skeleton_item1, LAYOUT_MSSKELETONITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zone_activity_boutique_video, LAYOUT_ZONEACTIVITYBOUTIQUEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zone_activity_cicle_detail_list, LAYOUT_ZONEACTIVITYCICLEDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zone_activity_detail, LAYOUT_ZONEACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zone_activity_gift_ark, LAYOUT_ZONEACTIVITYGIFTARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zone_activity_intimate_list, LAYOUT_ZONEACTIVITYINTIMATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zone_activity_more_user, LAYOUT_ZONEACTIVITYMOREUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zone_activity_personal_details, LAYOUT_ZONEACTIVITYPERSONALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zone_activity_picture_preview, LAYOUT_ZONEACTIVITYPICTUREPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zone_activity_publishdynamic, LAYOUT_ZONEACTIVITYPUBLISHDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zone_activity_search, LAYOUT_ZONEACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zone_activity_tag_filtering, LAYOUT_ZONEACTIVITYTAGFILTERING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zone_activity_video, LAYOUT_ZONEACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zone_fragment_cicle_main, LAYOUT_ZONEFRAGMENTCICLEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zone_fragment_cicle_main_mine, LAYOUT_ZONEFRAGMENTCICLEMAINMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zone_fragment_cicle_main_recommend, LAYOUT_ZONEFRAGMENTCICLEMAINRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zone_fragment_cicle_sensation, LAYOUT_ZONEFRAGMENTCICLESENSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zone_fragment_discover_main, LAYOUT_ZONEFRAGMENTDISCOVERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zone_fragment_main, LAYOUT_ZONEFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zone_fragment_personal_data, LAYOUT_ZONEFRAGMENTPERSONALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zone_fragment_same_style, LAYOUT_ZONEFRAGMENTSAMESTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zone_fragment_search_classify, LAYOUT_ZONEFRAGMENTSEARCHCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zone_fragment_search_result, LAYOUT_ZONEFRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zone_item_circle_main, LAYOUT_ZONEITEMCIRCLEMAIN);
    // To add a bound layout, four things must stay in step: a new LAYOUT_ constant, a put here, a
    // case in getDataBinder with the tag "layout/<name>_0", and a matching entry in
    // InnerLayoutIdLookup. Leave out the last one and getLayoutId returns 0 for that tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zone_item_circle_sensation, LAYOUT_ZONEITEMCIRCLESENSATION);
  }

  /**
   * Builds the binding for a single root view. The layout id is turned into a local index, the tag
   * on the view is required, and the tag must equal the one expected string for that layout. For
   * example, R.layout.item_report maps to 12, case LAYOUT_ITEMREPORT checks for
   * "layout/item_report_0", and a match returns a new ItemReportBindingImpl over the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id outside this module, including another module's layout id, is absent from the table
    // and yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 skips both the tag check and the switch and falls through to the null return.
    // A view from an unknown layout is therefore not checked at all here.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch because every case compares against it.
      final Object tag = view.getTag();
      // A bound layout whose root view has no tag cannot be matched to a binding class, so this
      // fails at once rather than letting a case reach its own IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws. For a positive index, control never
      // leaves the switch normally, because each of 1 to 43 has a case.
      switch(localizedLayoutId) {
        // Each case follows the same pattern. String.equals on the literal is used, so a tag that
        // is not a String, or a String with a different suffix such as "_1", fails the match and
        // reaches the throw.
        case  LAYOUT_ACTIVITYRECOMMENDATTENTION: {
          if("layout/activity_recommend_attention_0".equals(tag)) {
            return new ActivityRecommendAttentionBindingImpl(component, view);
          }
          // The exception message carries the received tag, so a wrong layout inflated under this
          // id can be told apart from a tag that was changed after inflation.
          throw new IllegalArgumentException("The tag for activity_recommend_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAMESTYLEDETAILS: {
          if("layout/activity_same_style_details_0".equals(tag)) {
            return new ActivitySameStyleDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_same_style_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERRANKINGMAIN: {
          if("layout/activity_user_ranking_main_0".equals(tag)) {
            return new ActivityUserRankingMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_ranking_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZONEDETAILMORE: {
          if("layout/activity_zone_detail_more_0".equals(tag)) {
            return new ActivityZoneDetailMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zone_detail_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMULTIPICMODE: {
          if("layout/fragment_multi_pic_mode_0".equals(tag)) {
            return new FragmentMultiPicModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multi_pic_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERRANKINGLIST: {
          if("layout/fragment_user_ranking_list_0".equals(tag)) {
            return new FragmentUserRankingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_ranking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERRANKINGLISTGROUP: {
          if("layout/fragment_user_ranking_list_group_0".equals(tag)) {
            return new FragmentUserRankingListGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_ranking_list_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEODOUYINMODE: {
          if("layout/fragment_video_douyin_mode_0".equals(tag)) {
            return new FragmentVideoDouyinModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_douyin_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESEARCHTITLELAYOUT: {
          if("layout/include_search_title_layout_0".equals(tag)) {
            return new IncludeSearchTitleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_search_title_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGRECOMMENDATTENTION: {
          if("layout/item_dialog_recommend_attention_0".equals(tag)) {
            return new ItemDialogRecommendAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_recommend_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORT: {
          if("layout/item_report_0".equals(tag)) {
            return new ItemReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERRANKINGLIST: {
          if("layout/item_user_ranking_list_0".equals(tag)) {
            return new ItemUserRankingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_ranking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERRANKINGLISTHEADER: {
          if("layout/item_user_ranking_list_header_0".equals(tag)) {
            return new ItemUserRankingListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_ranking_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOLARGE: {
          if("layout/item_video_large_0".equals(tag)) {
            return new ItemVideoLargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_large is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOMEDIUM: {
          if("layout/item_video_medium_0".equals(tag)) {
            return new ItemVideoMediumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_medium is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOMEDIUMSKELETON: {
          if("layout/item_video_medium_skeleton_0".equals(tag)) {
            return new ItemVideoMediumSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_medium_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOSMALL: {
          if("layout/item_video_small_0".equals(tag)) {
            return new ItemVideoSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_small is invalid. Received: " + tag);
        }
        case  LAYOUT_MSSKELETONITEM1: {
          if("layout/ms_skeleton_item1_0".equals(tag)) {
            return new MsSkeletonItem1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ms_skeleton_item1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ZONEACTIVITYBOUTIQUEVIDEO: {
          if("layout/zone_activity_boutique_video_0".equals(tag)) {
            return new ZoneActivityBoutiqueVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zone_activity_boutique_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ZONEACTIVITYCICLEDETAILLIST: {
          if("layout/zone_activity_cicle_detail_list_0".equals(tag)) {
            return new ZoneActivityCicleDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zone_activity_cicle_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ZONEACTIVITYDETAIL: {
          if("layout/zone_activity_detail_0".equals(tag)) {
            return new ZoneActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zone_activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ZONEACTIVITYGIFTARK: {
          if("layout/zone_activity_gift_ark_0".equals(tag)) {
            return new ZoneActivityGiftArkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zone_activity_gift_ark is invalid. Received: " + tag);
        }
        case  LAYOUT_ZONEACTIVITYINTIMATELIST: {
          if("layout/zone_activity_intimate_list_0".equals(tag)) {
            return new ZoneActivityIntimateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zone_activity_intimate_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ZONEACTIVITYMOREUSER: {
          if("layout/zone_activity_more_user_0".equals(tag)) {
            return new ZoneActivityMoreUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zone_activity_more_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ZONEACTIVITYPERSONALDETAILS: {
          if("layout/zone_activity_personal_details_0".equals(tag)) {
            return new ZoneActivityPersonalDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zone_activity_personal_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ZONEACTIVITYPICTUREPREVIEW: {
          if("layout/zone_activity_picture_preview_0".equals(tag)) {
            return new ZoneActivityPicturePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zone_activity_picture_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ZONEACTIVITYPUBLISHDYNAMIC: {
          if("layout/zone_activity_publishdynamic_0".equals(tag)) {
            return new ZoneActivityPublishdynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zone_activity_publishdynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_ZONEACTIVITYSEARCH: {
          if("layout/zone_activity_search_0".equals(tag)) {
            return new ZoneActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zone_activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ZONEACTIVITYTAGFILTERING: {
          if("layout/zone_activity_tag_filtering_0".equals(tag)) {
            return new ZoneActivityTagFilteringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zone_activity_tag_filtering is invalid. Received: " + tag);
        }
        case  LAYOUT_ZONEACTIVITYVIDEO: {
          if("layout/zone_activity_video_0".equals(tag)) {
            return new ZoneActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zone_activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ZONEFRAGMENTCICLEMAIN: {
          if("layout/zone_fragment_cicle_main_0".equals(tag)) {
            return new ZoneFragmentCicleMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zone_fragment_cicle_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ZONEFRAGMENTCICLEMAINMINE: {
          if("layout/zone_fragment_cicle_main_mine_0".equals(tag)) {
            return new ZoneFragmentCicleMainMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zone_fragment_cicle_main_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ZONEFRAGMENTCICLEMAINRECOMMEND: {
          if("layout/zone_fragment_cicle_main_recommend_0".equals(tag)) {
            return new ZoneFragmentCicleMainRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zone_fragment_cicle_main_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ZONEFRAGMENTCICLESENSATION: {
          if("layout/zone_fragment_cicle_sensation_0".equals(tag)) {
            return new ZoneFragmentCicleSensationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zone_fragment_cicle_sensation is invalid. Received: " + tag);
        }
        case  LAYOUT_ZONEFRAGMENTDISCOVERMAIN: {
          if("layout/zone_fragment_discover_main_0".equals(tag)) {
            return new ZoneFragmentDiscoverMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zone_fragment_discover_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ZONEFRAGMENTMAIN: {
          if("layout/zone_fragment_main_0".equals(tag)) {
            return new ZoneFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zone_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ZONEFRAGMENTPERSONALDATA: {
          if("layout/zone_fragment_personal_data_0".equals(tag)) {
            return new ZoneFragmentPersonalDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zone_fragment_personal_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ZONEFRAGMENTSAMESTYLE: {
          if("layout/zone_fragment_same_style_0".equals(tag)) {
            return new ZoneFragmentSameStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zone_fragment_same_style is invalid. Received: " + tag);
        }
        case  LAYOUT_ZONEFRAGMENTSEARCHCLASSIFY: {
          if("layout/zone_fragment_search_classify_0".equals(tag)) {
            return new ZoneFragmentSearchClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zone_fragment_search_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_ZONEFRAGMENTSEARCHRESULT: {
          if("layout/zone_fragment_search_result_0".equals(tag)) {
            return new ZoneFragmentSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zone_fragment_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ZONEITEMCIRCLEMAIN: {
          if("layout/zone_item_circle_main_0".equals(tag)) {
            return new ZoneItemCircleMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zone_item_circle_main is invalid. Received: " + tag);
        }
        // This is the last case, for index 43. Any index added later needs its own case above the
        // closing brace, or it would fall out of the switch and return null.
        case  LAYOUT_ZONEITEMCIRCLESENSATION: {
          if("layout/zone_item_circle_sensation_0".equals(tag)) {
            return new ZoneItemCircleSensationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zone_item_circle_sensation is invalid. Received: " + tag);
        }
      }
    }
    // Null is returned only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP. It tells the
    // caller that this mapper has no binding for that layout.
    return null;
  }

  /**
   * The overload for layouts whose binding covers several root views. Only views[0] is inspected;
   * the other elements are never read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so the tag check below never indexes
    // into an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view overload: 0 means the layout is not bound in
    // this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a layout of this module, the first root view must still carry a tag, or a
      // RuntimeException is thrown. After that check the method returns null whether or not a tag
      // was found.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in this module binds to multiple root views.
    return null;
  }

  /**
   * Maps a root-view tag back to its R.layout id, the reverse of the tag check in getDataBinder.
   * The result is a resource id, not the local 1 to 43 index, so it can be passed straight back
   * into getDataBinder as layoutId.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the lookup. HashMap would accept null as a key, but no entry is
    // stored under it.
    if (tag == null) {
      return 0;
    }
    // An exact string match is needed: "layout/item_report_0" finds R.layout.item_report, while
    // "layout/item_report" or "layout/item_report_1" finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is guarded, because auto-unboxing a missing null Integer would throw a
    // NullPointerException. An unknown tag therefore yields 0, the same sentinel used for a null
    // tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable id from InnerBrLookup. Valid ids are 0 to 3. Any other
   * id returns null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the other modules whose layouts and binding ids this module builds on:
   * the androidx base adapters, commonlib and login. A new list is built on every call, holding
   * fresh mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity is only a sizing hint. The list holds the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lanlelia.commonlib.DataBinderMapperImpl());
    result.add(new com.lanlelia.login.DataBinderMapperImpl());
    return result;
  }

  // Binding variable ids to their names.
  public static class InnerBrLookup {
    /**
     * The keys are dense ids 0 to 3, each with a name. They are the ids that convertBrIdToString
     * can resolve.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is named "_all". The remaining ids name the variables "data", "user" and "vm" in that
      // order.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "user");
      sKeys.put(3, "vm");
    }
  }

  // Layout tags to resource layout ids.
  public static class InnerLayoutIdLookup {
    /**
     * Holds one entry per bound layout, 43 in total. It is keyed by the same tag strings that the
     * cases in getDataBinder compare against, so the two must be edited together.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // The key format is "layout/", then the layout file name, then "_0". This is exactly the
      // literal checked in the matching getDataBinder case.
      sKeys.put("layout/activity_recommend_attention_0", R.layout.activity_recommend_attention);
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/activity_same_style_details_0", R.layout.activity_same_style_details);
      sKeys.put("layout/activity_user_ranking_main_0", R.layout.activity_user_ranking_main);
      sKeys.put("layout/activity_zone_detail_more_0", R.layout.activity_zone_detail_more);
      sKeys.put("layout/fragment_multi_pic_mode_0", R.layout.fragment_multi_pic_mode);
      sKeys.put("layout/fragment_user_ranking_list_0", R.layout.fragment_user_ranking_list);
      sKeys.put("layout/fragment_user_ranking_list_group_0", R.layout.fragment_user_ranking_list_group);
      sKeys.put("layout/fragment_video_douyin_mode_0", R.layout.fragment_video_douyin_mode);
      sKeys.put("layout/include_search_title_layout_0", R.layout.include_search_title_layout);
      sKeys.put("layout/item_dialog_recommend_attention_0", R.layout.item_dialog_recommend_attention);
      sKeys.put("layout/item_report_0", R.layout.item_report);
      sKeys.put("layout/item_user_ranking_list_0", R.layout.item_user_ranking_list);
      sKeys.put("layout/item_user_ranking_list_header_0", R.layout.item_user_ranking_list_header);
      sKeys.put("layout/item_video_large_0", R.layout.item_video_large);
      sKeys.put("layout/item_video_medium_0", R.layout.item_video_medium);
      sKeys.put("layout/item_video_medium_skeleton_0", R.layout.item_video_medium_skeleton);
      sKeys.put("layout/item_video_small_0", R.layout.item_video_small);
      sKeys.put("layout/ms_skeleton_item1_0", R.layout.ms_skeleton_item1);
      sKeys.put("layout/zone_activity_boutique_video_0", R.layout.zone_activity_boutique_video);
      sKeys.put("layout/zone_activity_cicle_detail_list_0", R.layout.zone_activity_cicle_detail_list);
      sKeys.put("layout/zone_activity_detail_0", R.layout.zone_activity_detail);
      sKeys.put("layout/zone_activity_gift_ark_0", R.layout.zone_activity_gift_ark);
      sKeys.put("layout/zone_activity_intimate_list_0", R.layout.zone_activity_intimate_list);
      sKeys.put("layout/zone_activity_more_user_0", R.layout.zone_activity_more_user);
      sKeys.put("layout/zone_activity_personal_details_0", R.layout.zone_activity_personal_details);
      sKeys.put("layout/zone_activity_picture_preview_0", R.layout.zone_activity_picture_preview);
      sKeys.put("layout/zone_activity_publishdynamic_0", R.layout.zone_activity_publishdynamic);
      sKeys.put("layout/zone_activity_search_0", R.layout.zone_activity_search);
      sKeys.put("layout/zone_activity_tag_filtering_0", R.layout.zone_activity_tag_filtering);
      sKeys.put("layout/zone_activity_video_0", R.layout.zone_activity_video);
      sKeys.put("layout/zone_fragment_cicle_main_0", R.layout.zone_fragment_cicle_main);
      sKeys.put("layout/zone_fragment_cicle_main_mine_0", R.layout.zone_fragment_cicle_main_mine);
      sKeys.put("layout/zone_fragment_cicle_main_recommend_0", R.layout.zone_fragment_cicle_main_recommend);
      sKeys.put("layout/zone_fragment_cicle_sensation_0", R.layout.zone_fragment_cicle_sensation);
      sKeys.put("layout/zone_fragment_discover_main_0", R.layout.zone_fragment_discover_main);
      sKeys.put("layout/zone_fragment_main_0", R.layout.zone_fragment_main);
      sKeys.put("layout/zone_fragment_personal_data_0", R.layout.zone_fragment_personal_data);
      sKeys.put("layout/zone_fragment_same_style_0", R.layout.zone_fragment_same_style);
      sKeys.put("layout/zone_fragment_search_classify_0", R.layout.zone_fragment_search_classify);
      sKeys.put("layout/zone_fragment_search_result_0", R.layout.zone_fragment_search_result);
      sKeys.put("layout/zone_item_circle_main_0", R.layout.zone_item_circle_main);
      sKeys.put("layout/zone_item_circle_sensation_0", R.layout.zone_item_circle_sensation);
    }
  }
}
