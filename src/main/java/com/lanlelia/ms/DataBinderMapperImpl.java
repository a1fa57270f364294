/*
 * Turns a layout resource ID and an inflated view into the matching ViewDataBinding for the 41
 * layouts of this module. It also maps view tags back to layout IDs and binding variable IDs to
 * names. INTERNAL_LAYOUT_ID_LOOKUP folds the sparse resource IDs into the local numbers 1 to 41
 * that getDataBinder switches on, and the view's tag must then equal the string expected for that
 * layout. InnerLayoutIdLookup holds the same layouts keyed by tag, and InnerBrLookup holds five
 * variable names. Layouts absent locally yield null from getDataBinder. The tables and the switch
 * must be kept in step.
 */
package com.lanlelia.ms;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlelia.ms.databinding.ActivityBalcklistBindingImpl;
import com.lanlelia.ms.databinding.ActivityCashBindingImpl;
import com.lanlelia.ms.databinding.ActivityChangeNameBindingImpl;
import com.lanlelia.ms.databinding.ActivityEditUserInfoBindingImpl;
import com.lanlelia.ms.databinding.ActivityFriendsBindingImpl;
import com.lanlelia.ms.databinding.ActivityLevelBindingImpl;
import com.lanlelia.ms.databinding.ActivityMineBindPhoneBindingImpl;
import com.lanlelia.ms.databinding.ActivityMineOrderDetailBindingImpl;
import com.lanlelia.ms.databinding.ActivityMineOrderGiftDetailBindingImpl;
import com.lanlelia.ms.databinding.ActivityMineRelationshipBindingImpl;
import com.lanlelia.ms.databinding.ActivityMineTagBindingImpl;
import com.lanlelia.ms.databinding.ActivityMineTaskBindingImpl;
import com.lanlelia.ms.databinding.ActivityMineTransactionRecordBindingImpl;
import com.lanlelia.ms.databinding.ActivityMyCollectionBindingImpl;
import com.lanlelia.ms.databinding.ActivityMyPurseBindingImpl;
import com.lanlelia.ms.databinding.ActivityRewordsBindingImpl;
import com.lanlelia.ms.databinding.ActivitySettingBindingImpl;
import com.lanlelia.ms.databinding.ActivityShareBindingImpl;
import com.lanlelia.ms.databinding.ActivitySignBindingImpl;
import com.lanlelia.ms.databinding.ActivityTransCoinBindingImpl;
import com.lanlelia.ms.databinding.AppFragmentZoneBindingImpl;
import com.lanlelia.ms.databinding.FragmentDiscoverBindingImpl;
import com.lanlelia.ms.databinding.FragmentEarningsRecordBindingImpl;
import com.lanlelia.ms.databinding.FragmentMineBuddyBindingImpl;
import com.lanlelia.ms.databinding.FragmentMineNewBindingImpl;
import com.lanlelia.ms.databinding.FragmentMineTransactionRecordBindingImpl;
import com.lanlelia.ms.databinding.FragmentTransactionDetailBindingImpl;
import com.lanlelia.ms.databinding.FragmentVideoBindingImpl;
import com.lanlelia.ms.databinding.IncludeLayoutHighMemberBindingImpl;
import com.lanlelia.ms.databinding.ItemBlackListLayoutBindingImpl;
import com.lanlelia.ms.databinding.ItemCoinChongzhiBindingImpl;
import com.lanlelia.ms.databinding.ItemEarningsRecordLayoutBindingImpl;
import com.lanlelia.ms.databinding.ItemFriendsBindingImpl;
import com.lanlelia.ms.databinding.ItemMemeberRechargeBindingImpl;
import com.lanlelia.ms.databinding.ItemMineMenuListBindingImpl;
import com.lanlelia.ms.databinding.ItemMyRelationshipLayoutBindingImpl;
import com.lanlelia.ms.databinding.ItemTaskListBindingImpl;
import com.lanlelia.ms.databinding.ItemTransactionDetailLayoutBindingImpl;
import com.lanlelia.ms.databinding.MineActivityAboutBindingImpl;
import com.lanlelia.ms.databinding.MineActivityInviteBindingImpl;
import com.lanlelia.ms.databinding.MsItemMemberDurationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static, so all instances share the same lookups, and the
 * methods here only read them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers for this module's layouts run from 1 to 41 without gaps. Zero is left unused
   * because SparseIntArray.get returns 0 for a missing key, so getDataBinder can read 0 as "not
   * ours". A new layout needs four things: the next free number, a put in the static block, a case
   * in the switch and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYBALCKLIST = 1;

  private static final int LAYOUT_ACTIVITYCASH = 2;

  private static final int LAYOUT_ACTIVITYCHANGENAME = 3;

  private static final int LAYOUT_ACTIVITYEDITUSERINFO = 4;

  private static final int LAYOUT_ACTIVITYFRIENDS = 5;

  private static final int LAYOUT_ACTIVITYLEVEL = 6;

  private static final int LAYOUT_ACTIVITYMINEBINDPHONE = 7;

  private static final int LAYOUT_ACTIVITYMINEORDERDETAIL = 8;

  private static final int LAYOUT_ACTIVITYMINEORDERGIFTDETAIL = 9;

  private static final int LAYOUT_ACTIVITYMINERELATIONSHIP = 10;

  private static final int LAYOUT_ACTIVITYMINETAG = 11;

  private static final int LAYOUT_ACTIVITYMINETASK = 12;

  private static final int LAYOUT_ACTIVITYMINETRANSACTIONRECORD = 13;

  private static final int LAYOUT_ACTIVITYMYCOLLECTION = 14;

  private static final int LAYOUT_ACTIVITYMYPURSE = 15;

  private static final int LAYOUT_ACTIVITYREWORDS = 16;

  private static final int LAYOUT_ACTIVITYSETTING = 17;

  private static final int LAYOUT_ACTIVITYSHARE = 18;

  private static final int LAYOUT_ACTIVITYSIGN = 19;

  private static final int LAYOUT_ACTIVITYTRANSCOIN = 20;

  private static final int LAYOUT_APPFRAGMENTZONE = 21;

  private static final int LAYOUT_FRAGMENTDISCOVER = 22;

  private static final int LAYOUT_FRAGMENTEARNINGSRECORD = 23;

  private static final int LAYOUT_FRAGMENTMINEBUDDY = 24;

  private static final int LAYOUT_FRAGMENTMINENEW = 25;

  private static final int LAYOUT_FRAGMENTMINETRANSACTIONRECORD = 26;

  private static final int LAYOUT_FRAGMENTTRANSACTIONDETAIL = 27;

  private static final int LAYOUT_FRAGMENTVIDEO = 28;

  private static final int LAYOUT_INCLUDELAYOUTHIGHMEMBER = 29;

  private static final int LAYOUT_ITEMBLACKLISTLAYOUT = 30;

  private static final int LAYOUT_ITEMCOINCHONGZHI = 31;

  private static final int LAYOUT_ITEMEARNINGSRECORDLAYOUT = 32;

  private static final int LAYOUT_ITEMFRIENDS = 33;

  private static final int LAYOUT_ITEMMEMEBERRECHARGE = 34;

  private static final int LAYOUT_ITEMMINEMENULIST = 35;

  private static final int LAYOUT_ITEMMYRELATIONSHIPLAYOUT = 36;

  private static final int LAYOUT_ITEMTASKLIST = 37;

  private static final int LAYOUT_ITEMTRANSACTIONDETAILLAYOUT = 38;

  private static final int LAYOUT_MINEACTIVITYABOUT = 39;

  private static final int LAYOUT_MINEACTIVITYINVITE = 40;

  /**
   * Highest local number, matching the capacity of 41 given to INTERNAL_LAYOUT_ID_LOOKUP. A
   * capacity that is too small only makes the array grow and never loses entries.
   */
  private static final int LAYOUT_MSITEMMEMBERDURATION = 41;

  /**
   * Maps a resource ID from R.layout to its local number and is shared by every instance. It is
   * filled once in the static block below, which runs after this field initializer because static
   * initializers run in textual order.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Keys are the resource IDs from R.layout and values are the constants above. Each layout
    // appears once, so no put overwrites another. For example, the ID of activity_cash maps to 2,
    // and getDataBinder then takes case LAYOUT_ACTIVITYCASH.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlelia.ms.R.layout.activity_balcklist, LAYOUT_ACTIVITYBALCKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlelia.ms.R.layout.activity_cash, LAYOUT_ACTIVITYCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlelia.ms.R.layout.activity_change_name, LAYOUT_ACTIVITYCHANGENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlelia.ms.R.layout.activity_edit_user_info, LAYOUT_ACTIVITYEDITUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlelia.ms.R.layout.activity_friends, LAYOUT_ACTIVITYFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlelia.ms.R.layout.activity_level, LAYOUT_ACTIVITYLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlelia.ms.R.layout.activity_mine_bind_phone, LAYOUT_ACTIVITYMINEBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlelia.ms.R.layout.activity_mine_order_detail, LAYOUT_ACTIVITYMINEORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlelia.ms.R.layout.activity_mine_order_gift_detail, LAYOUT_ACTIVITYMINEORDERGIFTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlelia.ms.R.layout.activity_mine_relationship, LAYOUT_ACTIVITYMINERELATIONSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlelia.ms.R.layout.activity_mine_tag, LAYOUT_ACTIVITYMINETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlelia.ms.R.layout.activity_mine_task, LAYOUT_ACTIVITYMINETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlelia.ms.R.layout.activity_mine_transaction_record, LAYOUT_ACTIVITYMINETRANSACTIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlelia.ms.R.layout.activity_my_collection, LAYOUT_ACTIVITYMYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlelia.ms.R.layout.activity_my_purse, LAYOUT_ACTIVITYMYPURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlelia.ms.R.layout.activity_rewords, LAYOUT_ACTIVITYREWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlelia.ms.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlelia.ms.R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlelia.ms.R.layout.activity_sign, LAYOUT_ACTIVITYSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlelia.ms.R.layout.activity_trans_coin, LAYOUT_ACTIVITYTRANSCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlelia.ms.R.layout.app_fragment_zone, LAYOUT_APPFRAGMENTZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlelia.ms.R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlelia.ms.R.layout.fragment_earnings_record, LAYOUT_FRAGMENTEARNINGSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlelia.ms.R.layout.fragment_mine_buddy, LAYOUT_FRAGMENTMINEBUDDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlelia.ms.R.layout.fragment_mine_new, LAYOUT_FRAGMENTMINENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlelia.ms.R.layout.fragment_mine_transaction_record, LAYOUT_FRAGMENTMINETRANSACTIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlelia.ms.R.layout.fragment_transaction_detail, LAYOUT_FRAGMENTTRANSACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlelia.ms.R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlelia.ms.R.layout.include_layout_high_member, LAYOUT_INCLUDELAYOUTHIGHMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlelia.ms.R.layout.item_black_list_layout, LAYOUT_ITEMBLACKLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlelia.ms.R.layout.item_coin_chongzhi, LAYOUT_ITEMCOINCHONGZHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlelia.ms.R.layout.item_earnings_record_layout, LAYOUT_ITEMEARNINGSRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlelia.ms.R.layout.item_friends, LAYOUT_ITEMFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlelia.ms.R.layout.item_memeber_recharge, LAYOUT_ITEMMEMEBERRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlelia.ms.R.layout.item_mine_menu_list, LAYOUT_ITEMMINEMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlelia.ms.R.layout.item_my_relationship_layout, LAYOUT_ITEMMYRELATIONSHIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlelia.ms.R.layout.item_task_list, LAYOUT_ITEMTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlelia.ms.R.layout.item_transaction_detail_layout, LAYOUT_ITEMTRANSACTIONDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlelia.ms.R.layout.mine_activity_about, LAYOUT_MINEACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlelia.ms.R.layout.mine_activity_invite, LAYOUT_MINEACTIVITYINVITE);
    // Last entry, local number 41. The table now holds 41 keys, one for each case in
    // getDataBinder's switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlelia.ms.R.layout.ms_item_member_duration, LAYOUT_MSITEMMEMBERDURATION);
  }

  /**
   * Lists the mappers this one depends on. It builds new instances on every call and keeps no
   * reference to them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below. Each covers layouts from another
    // module, so layouts missing from INTERNAL_LAYOUT_ID_LOOKUP have to be served by one of them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lanlelia.circle.DataBinderMapperImpl());
    result.add(new com.lanlelia.commonlib.DataBinderMapperImpl());
    result.add(new com.lanlelia.login.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the name registered for a binding variable ID: for example, 3 yields "user" and 0
   * yields "_all". IDs outside 0 to 4 have no entry, and SparseArray.get returns null for them.
   * The first call touches InnerBrLookup and so triggers its class initialization, which means its
   * table is built lazily.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a single root view after three checks in order: the layout must be
   * local, the view must have a tag, and that tag must equal the expected string. Failing the
   * first gives null, the second a RuntimeException and the third an IllegalArgumentException. For
   * example, R.layout.item_friends maps to 33, and a view tagged "layout/item_friends_0" yields a
   * new ItemFriendsBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource ID from another module is missing from the table, so get returns the default 0
    // and the whole branch is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be local, so views of other layouts are
      // never required to carry a tag here.
      final Object tag = view.getTag();
      // An untagged view of a local layout throws instead of returning null. The caller therefore
      // cannot mistake it for a layout this mapper does not own.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws. Control leaves the switch only when
      // localizedLayoutId matches no case, which cannot happen for the values put in the static
      // block.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBALCKLIST: {
          // equals is called on the literal, so a tag of any type is compared without a cast, and
          // a non-String tag simply fails the test. Only the suffix _0 is accepted: a tag such as
          // "layout/activity_balcklist_1" falls through to the exception.
          if ("layout/activity_balcklist_0".equals(tag)) {
            return new ActivityBalcklistBindingImpl(component, view);
          }
          // The message names the layout and echoes the tag received, which shows what the view
          // actually carried when it was passed with this layoutId.
          throw new IllegalArgumentException("The tag for activity_balcklist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASH: {
          if ("layout/activity_cash_0".equals(tag)) {
            return new ActivityCashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGENAME: {
          if ("layout/activity_change_name_0".equals(tag)) {
            return new ActivityChangeNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITUSERINFO: {
          if ("layout/activity_edit_user_info_0".equals(tag)) {
            return new ActivityEditUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRIENDS: {
          if ("layout/activity_friends_0".equals(tag)) {
            return new ActivityFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEVEL: {
          if ("layout/activity_level_0".equals(tag)) {
            return new ActivityLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEBINDPHONE: {
          if ("layout/activity_mine_bind_phone_0".equals(tag)) {
            return new ActivityMineBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEORDERDETAIL: {
          if ("layout/activity_mine_order_detail_0".equals(tag)) {
            return new ActivityMineOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEORDERGIFTDETAIL: {
          if ("layout/activity_mine_order_gift_detail_0".equals(tag)) {
            return new ActivityMineOrderGiftDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_order_gift_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINERELATIONSHIP: {
          if ("layout/activity_mine_relationship_0".equals(tag)) {
            return new ActivityMineRelationshipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_relationship is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINETAG: {
          if ("layout/activity_mine_tag_0".equals(tag)) {
            return new ActivityMineTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINETASK: {
          if ("layout/activity_mine_task_0".equals(tag)) {
            return new ActivityMineTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINETRANSACTIONRECORD: {
          if ("layout/activity_mine_transaction_record_0".equals(tag)) {
            return new ActivityMineTransactionRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_transaction_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOLLECTION: {
          if ("layout/activity_my_collection_0".equals(tag)) {
            return new ActivityMyCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPURSE: {
          if ("layout/activity_my_purse_0".equals(tag)) {
            return new ActivityMyPurseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_purse is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREWORDS: {
          if ("layout/activity_rewords_0".equals(tag)) {
            return new ActivityRewordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rewords is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARE: {
          if ("layout/activity_share_0".equals(tag)) {
            return new ActivityShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGN: {
          if ("layout/activity_sign_0".equals(tag)) {
            return new ActivitySignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSCOIN: {
          if ("layout/activity_trans_coin_0".equals(tag)) {
            return new ActivityTransCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trans_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAGMENTZONE: {
          if ("layout/app_fragment_zone_0".equals(tag)) {
            return new AppFragmentZoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVER: {
          if ("layout/fragment_discover_0".equals(tag)) {
            return new FragmentDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEARNINGSRECORD: {
          if ("layout/fragment_earnings_record_0".equals(tag)) {
            return new FragmentEarningsRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_earnings_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEBUDDY: {
          if ("layout/fragment_mine_buddy_0".equals(tag)) {
            return new FragmentMineBuddyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_buddy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINENEW: {
          if ("layout/fragment_mine_new_0".equals(tag)) {
            return new FragmentMineNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINETRANSACTIONRECORD: {
          if ("layout/fragment_mine_transaction_record_0".equals(tag)) {
            return new FragmentMineTransactionRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_transaction_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONDETAIL: {
          if ("layout/fragment_transaction_detail_0".equals(tag)) {
            return new FragmentTransactionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELAYOUTHIGHMEMBER: {
          if ("layout/include_layout_high_member_0".equals(tag)) {
            return new IncludeLayoutHighMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_layout_high_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLACKLISTLAYOUT: {
          if ("layout/item_black_list_layout_0".equals(tag)) {
            return new ItemBlackListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_black_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOINCHONGZHI: {
          if ("layout/item_coin_chongzhi_0".equals(tag)) {
            return new ItemCoinChongzhiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coin_chongzhi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEARNINGSRECORDLAYOUT: {
          if ("layout/item_earnings_record_layout_0".equals(tag)) {
            return new ItemEarningsRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_earnings_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRIENDS: {
          if ("layout/item_friends_0".equals(tag)) {
            return new ItemFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_friends is invalid. Received: " + tag);
        }
        // A name such as item_memeber_recharge must match letter for letter in three places: the
        // tag literal, the R.layout field and the InnerLayoutIdLookup key. Changing one without
        // the others makes that layout throw here or miss in getLayoutId.
        case  LAYOUT_ITEMMEMEBERRECHARGE: {
          if ("layout/item_memeber_recharge_0".equals(tag)) {
            return new ItemMemeberRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_memeber_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEMENULIST: {
          if ("layout/item_mine_menu_list_0".equals(tag)) {
            return new ItemMineMenuListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_menu_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYRELATIONSHIPLAYOUT: {
          if ("layout/item_my_relationship_layout_0".equals(tag)) {
            return new ItemMyRelationshipLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_relationship_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKLIST: {
          if ("layout/item_task_list_0".equals(tag)) {
            return new ItemTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSACTIONDETAILLAYOUT: {
          if ("layout/item_transaction_detail_layout_0".equals(tag)) {
            return new ItemTransactionDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transaction_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYABOUT: {
          if ("layout/mine_activity_about_0".equals(tag)) {
            return new MineActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYINVITE: {
          if ("layout/mine_activity_invite_0".equals(tag)) {
            return new MineActivityInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_invite is invalid. Received: " + tag);
        }
        // Last case, for local number 41. A new layout's case goes alongside it and needs its own
        // tag string in the same layout/<name>_0 form.
        case  LAYOUT_MSITEMMEMBERDURATION: {
          if ("layout/ms_item_member_duration_0".equals(tag)) {
            return new MsItemMemberDurationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ms_item_member_duration is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout IDs that are not local. Null here means this mapper has no binding
    // for the layout, not that the view is bad.
    return null;
  }

  /**
   * Inverse of the tag check: given a view tag, it returns the R.layout ID the tag belongs to, or
   * 0 when the tag is null or unknown. For example, "layout/activity_sign_0" yields
   * R.layout.activity_sign, while "layout/activity_sign_1" yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before InnerLayoutIdLookup is touched, so a null tag neither loads that class nor
    // reaches HashMap.get.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so a missing key is turned into
    // 0 first. That is the same value SparseIntArray uses for absent keys.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Array form of getDataBinder, for layouts inflated into several root views. In this module it
   * never builds a binding. A null or empty array gives null, a local layout whose first view has
   * no tag throws, and every other path returns null. Only views[0] is examined; the rest of the
   * array is never read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes before views[0] is read, so an empty array cannot cause an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view form: 0 means the layout is not local, and the tag check
    // is then skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // views[0] must be non-null, since getTag is called on it directly.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case in this method builds a binding from an array, so a tagged first view of a local
    // layout also ends here with null.
    return null;
  }

  /**
   * Maps binding variable IDs to names for convertBrIdToString. As a static nested class it is
   * initialized on first access, so the table is not built until a name is first asked for.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 5 matches the five puts below. The keys 0 to 4 are dense, so an ID of 5 or more, or
     * a negative one, has no entry.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Keys are put in ascending order, so each put lands at the end of the SparseArray without
      // shifting existing entries.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "mine");
      sKeys.put(3, "user");
      sKeys.put(4, "vm");
    }
  }

  /**
   * Maps each tag string accepted by getDataBinder to its R.layout ID for getLayoutId. Every key
   * must equal, character for character, the literal in the matching switch case; otherwise a view
   * that passes one lookup fails the other.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a requested capacity of 41 gives a table of 64 buckets
     * and a resize threshold of 48. The 41 entries below therefore fit without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // Each key is the layout name written as layout/<name>_0. Here "layout/activity_balcklist_0"
      // maps to R.layout.activity_balcklist, which INTERNAL_LAYOUT_ID_LOOKUP in turn maps to local
      // number 1.
      sKeys.put("layout/activity_balcklist_0", com.lanlelia.ms.R.layout.activity_balcklist);
      sKeys.put("layout/activity_cash_0", com.lanlelia.ms.R.layout.activity_cash);
      sKeys.put("layout/activity_change_name_0", com.lanlelia.ms.R.layout.activity_change_name);
      sKeys.put("layout/activity_edit_user_info_0", com.lanlelia.ms.R.layout.activity_edit_user_info);
      sKeys.put("layout/activity_friends_0", com.lanlelia.ms.R.layout.activity_friends);
      sKeys.put("layout/activity_level_0", com.lanlelia.ms.R.layout.activity_level);
      sKeys.put("layout/activity_mine_bind_phone_0", com.lanlelia.ms.R.layout.activity_mine_bind_phone);
      sKeys.put("layout/activity_mine_order_detail_0", com.lanlelia.ms.R.layout.activity_mine_order_detail);
      sKeys.put("layout/activity_mine_order_gift_detail_0", com.lanlelia.ms.R.layout.activity_mine_order_gift_detail);
      sKeys.put("layout/activity_mine_relationship_0", com.lanlelia.ms.R.layout.activity_mine_relationship);
      sKeys.put("layout/activity_mine_tag_0", com.lanlelia.ms.R.layout.activity_mine_tag);
      sKeys.put("layout/activity_mine_task_0", com.lanlelia.ms.R.layout.activity_mine_task);
      sKeys.put("layout/activity_mine_transaction_record_0", com.lanlelia.ms.R.layout.activity_mine_transaction_record);
      sKeys.put("layout/activity_my_collection_0", com.lanlelia.ms.R.layout.activity_my_collection);
      sKeys.put("layout/activity_my_purse_0", com.lanlelia.ms.R.layout.activity_my_purse);
      sKeys.put("layout/activity_rewords_0", com.lanlelia.ms.R.layout.activity_rewords);
      sKeys.put("layout/activity_setting_0", com.lanlelia.ms.R.layout.activity_setting);
      sKeys.put("layout/activity_share_0", com.lanlelia.ms.R.layout.activity_share);
      sKeys.put("layout/activity_sign_0", com.lanlelia.ms.R.layout.activity_sign);
      sKeys.put("layout/activity_trans_coin_0", com.lanlelia.ms.R.layout.activity_trans_coin);
      sKeys.put("layout/app_fragment_zone_0", com.lanlelia.ms.R.layout.app_fragment_zone);
      sKeys.put("layout/fragment_discover_0", com.lanlelia.ms.R.layout.fragment_discover);
      sKeys.put("layout/fragment_earnings_record_0", com.lanlelia.ms.R.layout.fragment_earnings_record);
      sKeys.put("layout/fragment_mine_buddy_0", com.lanlelia.ms.R.layout.fragment_mine_buddy);
      sKeys.put("layout/fragment_mine_new_0", com.lanlelia.ms.R.layout.fragment_mine_new);
      sKeys.put("layout/fragment_mine_transaction_record_0", com.lanlelia.ms.R.layout.fragment_mine_transaction_record);
      sKeys.put("layout/fragment_transaction_detail_0", com.lanlelia.ms.R.layout.fragment_transaction_detail);
      sKeys.put("layout/fragment_video_0", com.lanlelia.ms.R.layout.fragment_video);
      sKeys.put("layout/include_layout_high_member_0", com.lanlelia.ms.R.layout.include_layout_high_member);
      sKeys.put("layout/item_black_list_layout_0", com.lanlelia.ms.R.layout.item_black_list_layout);
      sKeys.put("layout/item_coin_chongzhi_0", com.lanlelia.ms.R.layout.item_coin_chongzhi);
      sKeys.put("layout/item_earnings_record_layout_0", com.lanlelia.ms.R.layout.item_earnings_record_layout);
      sKeys.put("layout/item_friends_0", com.lanlelia.ms.R.layout.item_friends);
      sKeys.put("layout/item_memeber_recharge_0", com.lanlelia.ms.R.layout.item_memeber_recharge);
      sKeys.put("layout/item_mine_menu_list_0", com.lanlelia.ms.R.layout.item_mine_menu_list);
      sKeys.put("layout/item_my_relationship_layout_0", com.lanlelia.ms.R.layout.item_my_relationship_layout);
      sKeys.put("layout/item_task_list_0", com.lanlelia.ms.R.layout.item_task_list);
      sKeys.put("layout/item_transaction_detail_layout_0", com.lanlelia.ms.R.layout.item_transaction_detail_layout);
      sKeys.put("layout/mine_activity_about_0", com.lanlelia.ms.R.layout.mine_activity_about);
      sKeys.put("layout/mine_activity_invite_0", com.lanlelia.ms.R.layout.mine_activity_invite);
      // Last of the 41 entries. The count must stay equal to that of INTERNAL_LAYOUT_ID_LOOKUP, so
      // that every layout getDataBinder accepts can also be found by its tag.
      sKeys.put("layout/ms_item_member_duration_0", com.lanlelia.ms.R.layout.ms_item_member_duration);
    }
  }
}
