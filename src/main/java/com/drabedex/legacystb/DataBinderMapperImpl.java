/*
 * Maps Android layout resource ids to data binding classes for 43 layouts and answers the reverse
 * and name lookups that a DataBinderMapper must provide. A static SparseIntArray turns each
 * R.layout id into an internal number from 1 to 43. getDataBinder switches on that number, checks
 * that the root view's tag equals the expected tag string, and constructs the matching BindingImpl
 * class. getLayoutId works in the other direction, from a tag string to the R.layout id, through a
 * HashMap held in a nested class, while convertBrIdToString reads a one-entry SparseArray of
 * variable names. All tables are filled in static initializers and only read afterwards, so the
 * methods need no call order, and collectDependencies hands back the androidx base adapters mapper
 * alongside this one.
 */
package com.drabedex.legacystb;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drabedex.legacystb.databinding.ActivityCatchupBindingImpl;
import com.drabedex.legacystb.databinding.ActivityCatchupDetailBindingImpl;
import com.drabedex.legacystb.databinding.ActivityEmptyBindingImpl;
import com.drabedex.legacystb.databinding.ActivityEpisodeBindingImpl;
import com.drabedex.legacystb.databinding.ActivityHomeBindingImpl;
import com.drabedex.legacystb.databinding.ActivityHomeNewBindingImpl;
import com.drabedex.legacystb.databinding.ActivityInitializeBindingImpl;
import com.drabedex.legacystb.databinding.ActivityLiveTvNewBindingImpl;
import com.drabedex.legacystb.databinding.ActivityLoginBindingImpl;
import com.drabedex.legacystb.databinding.ActivityLoginMacBindingImpl;
import com.drabedex.legacystb.databinding.ActivityMovieDetailBindingImpl;
import com.drabedex.legacystb.databinding.ActivityMoviePlayerBindingImpl;
import com.drabedex.legacystb.databinding.ActivityMoviesBindingImpl;
import com.drabedex.legacystb.databinding.ActivityNotificationBindingImpl;
import com.drabedex.legacystb.databinding.ActivitySeasonBindingImpl;
import com.drabedex.legacystb.databinding.ActivitySeriesBindingImpl;
import com.drabedex.legacystb.databinding.ActivitySpeedTestBindingImpl;
import com.drabedex.legacystb.databinding.ActivityTvGuideBindingImpl;
import com.drabedex.legacystb.databinding.ActivityVlcPlayerBindingImpl;
import com.drabedex.legacystb.databinding.AlertBasicBindingImpl;
import com.drabedex.legacystb.databinding.AlertPasswordBindingImpl;
import com.drabedex.legacystb.databinding.AlertSearchBindingImpl;
import com.drabedex.legacystb.databinding.AlertSettingBindingImpl;
import com.drabedex.legacystb.databinding.AlertSettingHideBindingImpl;
import com.drabedex.legacystb.databinding.FgCatchupBindingImpl;
import com.drabedex.legacystb.databinding.FgLiveTvBindingImpl;
import com.drabedex.legacystb.databinding.FgTvGuideBindingImpl;
import com.drabedex.legacystb.databinding.ItemCatchupDateBindingImpl;
import com.drabedex.legacystb.databinding.ItemChannelCatchupBindingImpl;
import com.drabedex.legacystb.databinding.ItemEpisodeBindingImpl;
import com.drabedex.legacystb.databinding.ItemLivetvProgramBindingImpl;
import com.drabedex.legacystb.databinding.ItemLivetvProgramCatchupBindingImpl;
import com.drabedex.legacystb.databinding.ItemMenuBindingImpl;
import com.drabedex.legacystb.databinding.ItemNotificationBindingImpl;
import com.drabedex.legacystb.databinding.ItemSeasonBindingImpl;
import com.drabedex.legacystb.databinding.ItemSettingHideBindingImpl;
import com.drabedex.legacystb.databinding.ItemSettingMenuBindingImpl;
import com.drabedex.legacystb.databinding.ItemTvguideBindingImpl;
import com.drabedex.legacystb.databinding.ItemTvguideProgramBindingImpl;
import com.drabedex.legacystb.databinding.ItemTvguideTimelineBindingImpl;
import com.drabedex.legacystb.databinding.ViewBackgroundBindingImpl;
import com.drabedex.legacystb.databinding.ViewProgressDialogBindingImpl;
import com.drabedex.legacystb.databinding.ViewToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout is registered in four places that must stay in step: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. A missing put or case makes getDataBinder return null for that layout, a
 * missing tag entry makes getLayoutId return 0, and tag strings that differ between the switch and
 * the map make getDataBinder throw for a tag that getLayoutId accepts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it
   * does not hold, and getDataBinder reads 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYCATCHUP = 1;

  private static final int LAYOUT_ACTIVITYCATCHUPDETAIL = 2;

  private static final int LAYOUT_ACTIVITYEMPTY = 3;

  private static final int LAYOUT_ACTIVITYEPISODE = 4;

  private static final int LAYOUT_ACTIVITYHOME = 5;

  private static final int LAYOUT_ACTIVITYHOMENEW = 6;

  private static final int LAYOUT_ACTIVITYINITIALIZE = 7;

  private static final int LAYOUT_ACTIVITYLIVETVNEW = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYLOGINMAC = 10;

  private static final int LAYOUT_ACTIVITYMOVIEDETAIL = 11;

  private static final int LAYOUT_ACTIVITYMOVIEPLAYER = 12;

  private static final int LAYOUT_ACTIVITYMOVIES = 13;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 14;

  private static final int LAYOUT_ACTIVITYSEASON = 15;

  private static final int LAYOUT_ACTIVITYSERIES = 16;

  private static final int LAYOUT_ACTIVITYSPEEDTEST = 17;

  private static final int LAYOUT_ACTIVITYTVGUIDE = 18;

  private static final int LAYOUT_ACTIVITYVLCPLAYER = 19;

  private static final int LAYOUT_ALERTBASIC = 20;

  private static final int LAYOUT_ALERTPASSWORD = 21;

  private static final int LAYOUT_ALERTSEARCH = 22;

  private static final int LAYOUT_ALERTSETTING = 23;

  private static final int LAYOUT_ALERTSETTINGHIDE = 24;

  private static final int LAYOUT_FGCATCHUP = 25;

  private static final int LAYOUT_FGLIVETV = 26;

  private static final int LAYOUT_FGTVGUIDE = 27;

  private static final int LAYOUT_ITEMCATCHUPDATE = 28;

  private static final int LAYOUT_ITEMCHANNELCATCHUP = 29;

  private static final int LAYOUT_ITEMEPISODE = 30;

  private static final int LAYOUT_ITEMLIVETVPROGRAM = 31;

  private static final int LAYOUT_ITEMLIVETVPROGRAMCATCHUP = 32;

  private static final int LAYOUT_ITEMMENU = 33;

  private static final int LAYOUT_ITEMNOTIFICATION = 34;

  private static final int LAYOUT_ITEMSEASON = 35;

  private static final int LAYOUT_ITEMSETTINGHIDE = 36;

  private static final int LAYOUT_ITEMSETTINGMENU = 37;

  private static final int LAYOUT_ITEMTVGUIDE = 38;

  private static final int LAYOUT_ITEMTVGUIDEPROGRAM = 39;

  private static final int LAYOUT_ITEMTVGUIDETIMELINE = 40;

  private static final int LAYOUT_VIEWBACKGROUND = 41;

  private static final int LAYOUT_VIEWPROGRESSDIALOG = 42;

  /**
   * The highest internal number, 43, equals the count of layouts and the initial capacity given to
   * both lookup tables below.
   */
  private static final int LAYOUT_VIEWTOOLBAR = 43;

  /**
   * Keyed by R.layout resource id and valued by the LAYOUT_ constants, so a single int lookup
   * replaces a search through resource ids. With capacity 43 and 43 puts, filling it needs no
   * growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // These puts run once, during class initialization, so the table is complete before any
    // getDataBinder call can read it. Each resource name appears once, so no put overwrites an
    // earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_catchup, LAYOUT_ACTIVITYCATCHUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_catchup_detail, LAYOUT_ACTIVITYCATCHUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_empty, LAYOUT_ACTIVITYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_episode, LAYOUT_ACTIVITYEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_new, LAYOUT_ACTIVITYHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_initialize, LAYOUT_ACTIVITYINITIALIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_tv_new, LAYOUT_ACTIVITYLIVETVNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_mac, LAYOUT_ACTIVITYLOGINMAC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_movie_detail, LAYOUT_ACTIVITYMOVIEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_movie_player, LAYOUT_ACTIVITYMOVIEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_movies, LAYOUT_ACTIVITYMOVIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_season, LAYOUT_ACTIVITYSEASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_series, LAYOUT_ACTIVITYSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speed_test, LAYOUT_ACTIVITYSPEEDTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tv_guide, LAYOUT_ACTIVITYTVGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vlc_player, LAYOUT_ACTIVITYVLCPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_basic, LAYOUT_ALERTBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_password, LAYOUT_ALERTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_search, LAYOUT_ALERTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_setting, LAYOUT_ALERTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_setting_hide, LAYOUT_ALERTSETTINGHIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_catchup, LAYOUT_FGCATCHUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_live_tv, LAYOUT_FGLIVETV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_tv_guide, LAYOUT_FGTVGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_catchup_date, LAYOUT_ITEMCATCHUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel_catchup, LAYOUT_ITEMCHANNELCATCHUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_episode, LAYOUT_ITEMEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_livetv_program, LAYOUT_ITEMLIVETVPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_livetv_program_catchup, LAYOUT_ITEMLIVETVPROGRAMCATCHUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_season, LAYOUT_ITEMSEASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_hide, LAYOUT_ITEMSETTINGHIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_menu, LAYOUT_ITEMSETTINGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tvguide, LAYOUT_ITEMTVGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tvguide_program, LAYOUT_ITEMTVGUIDEPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tvguide_timeline, LAYOUT_ITEMTVGUIDETIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_background, LAYOUT_VIEWBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_progress_dialog, LAYOUT_VIEWPROGRESSDIALOG);
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts has no effect on lookup results.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toolbar, LAYOUT_VIEWTOOLBAR);
  }

  /**
   * Builds the binding for a layout whose root is a single view. For example,
   * R.layout.activity_login maps to 9, the view's tag must then be exactly
   * "layout/activity_login_0", and the result is a new ActivityLoginBindingImpl over that view. A
   * layout id missing from the table returns null and the view is not touched.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId, including 0, yields 0 here instead of an exception, and that 0 routes
    // the call straight to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values come from the table, so this test alone decides whether the layout
    // belongs to this mapper.
    if(localizedLayoutId > 0) {
      // For a known layout the view is dereferenced here, so it must be non-null, since getTag on
      // null throws NullPointerException. For unknown layouts the view is never read.
      final Object tag = view.getTag();
      // A missing tag fails with RuntimeException before any per-layout check. This keeps it
      // distinct from the IllegalArgumentException thrown later for a tag that is present but does
      // not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All 43 internal numbers have a case, and each case either returns or throws, so with the
      // current table no known layout reaches the null return below.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCATCHUP: {
          // The literal's equals is called with the tag as argument, so it is true only for a
          // String with the same characters. An Integer tag, or a tag for a different layout,
          // falls through to the throw.
          if ("layout/activity_catchup_0".equals(tag)) {
            return new ActivityCatchupBindingImpl(component, view);
          }
          // The message includes the received tag, which shows which layout a mismatched view was
          // actually inflated from.
          throw new IllegalArgumentException("The tag for activity_catchup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATCHUPDETAIL: {
          if ("layout/activity_catchup_detail_0".equals(tag)) {
            return new ActivityCatchupDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_catchup_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMPTY: {
          if ("layout/activity_empty_0".equals(tag)) {
            return new ActivityEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEPISODE: {
          if ("layout/activity_episode_0".equals(tag)) {
            return new ActivityEpisodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_episode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        // activity_home and activity_home_new are separate cases with separate tags. A view tagged
        // "layout/activity_home_0" passed with R.layout.activity_home_new throws here rather than
        // receiving the other binding.
        case  LAYOUT_ACTIVITYHOMENEW: {
          if ("layout/activity_home_new_0".equals(tag)) {
            return new ActivityHomeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINITIALIZE: {
          if ("layout/activity_initialize_0".equals(tag)) {
            return new ActivityInitializeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_initialize is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVETVNEW: {
          if ("layout/activity_live_tv_new_0".equals(tag)) {
            return new ActivityLiveTvNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_tv_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // The same strictness applies to activity_login_mac. Its tag must carry the _mac part, so
        // a plain login view passed with this layout id is rejected.
        case  LAYOUT_ACTIVITYLOGINMAC: {
          if ("layout/activity_login_mac_0".equals(tag)) {
            return new ActivityLoginMacBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_mac is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIEDETAIL: {
          if ("layout/activity_movie_detail_0".equals(tag)) {
            return new ActivityMovieDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movie_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIEPLAYER: {
          if ("layout/activity_movie_player_0".equals(tag)) {
            return new ActivityMoviePlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movie_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIES: {
          if ("layout/activity_movies_0".equals(tag)) {
            return new ActivityMoviesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movies is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEASON: {
          if ("layout/activity_season_0".equals(tag)) {
            return new ActivitySeasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_season is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERIES: {
          if ("layout/activity_series_0".equals(tag)) {
            return new ActivitySeriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_series is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPEEDTEST: {
          if ("layout/activity_speed_test_0".equals(tag)) {
            return new ActivitySpeedTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_speed_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTVGUIDE: {
          if ("layout/activity_tv_guide_0".equals(tag)) {
            return new ActivityTvGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tv_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVLCPLAYER: {
          if ("layout/activity_vlc_player_0".equals(tag)) {
            return new ActivityVlcPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vlc_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTBASIC: {
          if ("layout/alert_basic_0".equals(tag)) {
            return new AlertBasicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_basic is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTPASSWORD: {
          if ("layout/alert_password_0".equals(tag)) {
            return new AlertPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTSEARCH: {
          if ("layout/alert_search_0".equals(tag)) {
            return new AlertSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTSETTING: {
          if ("layout/alert_setting_0".equals(tag)) {
            return new AlertSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTSETTINGHIDE: {
          if ("layout/alert_setting_hide_0".equals(tag)) {
            return new AlertSettingHideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_setting_hide is invalid. Received: " + tag);
        }
        case  LAYOUT_FGCATCHUP: {
          if ("layout/fg_catchup_0".equals(tag)) {
            return new FgCatchupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_catchup is invalid. Received: " + tag);
        }
        case  LAYOUT_FGLIVETV: {
          if ("layout/fg_live_tv_0".equals(tag)) {
            return new FgLiveTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_live_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_FGTVGUIDE: {
          if ("layout/fg_tv_guide_0".equals(tag)) {
            return new FgTvGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_tv_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATCHUPDATE: {
          if ("layout/item_catchup_date_0".equals(tag)) {
            return new ItemCatchupDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_catchup_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANNELCATCHUP: {
          if ("layout/item_channel_catchup_0".equals(tag)) {
            return new ItemChannelCatchupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channel_catchup is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEPISODE: {
          if ("layout/item_episode_0".equals(tag)) {
            return new ItemEpisodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_episode is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVETVPROGRAM: {
          if ("layout/item_livetv_program_0".equals(tag)) {
            return new ItemLivetvProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_livetv_program is invalid. Received: " + tag);
        }
        // item_livetv_program_catchup has its own case distinct from item_livetv_program, even
        // though one tag text begins with the other. Because the comparison is exact equality
        // rather than a prefix match, neither tag is mistaken for the other.
        case  LAYOUT_ITEMLIVETVPROGRAMCATCHUP: {
          if ("layout/item_livetv_program_catchup_0".equals(tag)) {
            return new ItemLivetvProgramCatchupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_livetv_program_catchup is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENU: {
          if ("layout/item_menu_0".equals(tag)) {
            return new ItemMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new ItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEASON: {
          if ("layout/item_season_0".equals(tag)) {
            return new ItemSeasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_season is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGHIDE: {
          if ("layout/item_setting_hide_0".equals(tag)) {
            return new ItemSettingHideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_hide is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGMENU: {
          if ("layout/item_setting_menu_0".equals(tag)) {
            return new ItemSettingMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTVGUIDE: {
          if ("layout/item_tvguide_0".equals(tag)) {
            return new ItemTvguideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tvguide is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTVGUIDEPROGRAM: {
          if ("layout/item_tvguide_program_0".equals(tag)) {
            return new ItemTvguideProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tvguide_program is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTVGUIDETIMELINE: {
          if ("layout/item_tvguide_timeline_0".equals(tag)) {
            return new ItemTvguideTimelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tvguide_timeline is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBACKGROUND: {
          if ("layout/view_background_0".equals(tag)) {
            return new ViewBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_background is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROGRESSDIALOG: {
          if ("layout/view_progress_dialog_0".equals(tag)) {
            return new ViewProgressDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_progress_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOOLBAR: {
          if ("layout/view_toolbar_0".equals(tag)) {
            return new ViewToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every known
    // number has a case that returns or throws.
    return null;
  }

  /**
   * Variant for a layout whose root is given as an array of views. The tag is read from the first
   * view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the layout id is looked up, so neither tag check
    // can fail for such input.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view form, so the same 43 layouts count as known and all
    // others fall through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. Later elements are never read, and a null first element would
      // throw NullPointerException from getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view form, a known layout whose first view has no tag throws, even
        // though nothing is constructed afterwards.
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so for a known layout with a tagged first view the method
      // returns null, and the tag check above is its only effect.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a tag string back into its R.layout id. For example, "layout/alert_search_0" gives
   * R.layout.alert_search, which getDataBinder then maps to internal number 22.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 before the map is consulted. No null key is ever stored, so the
    // answer would be the same without this check, just after an extra lookup.
    if (tag == null) {
      return 0;
    }
    // The first access initializes InnerLayoutIdLookup and fills its map. Any string not listed
    // there, for instance a tag with a different suffix, gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss becomes 0 first, the
    // same result as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a variable id to its name. Only id 0 is stored, so every other id gets null from
   * SparseArray.get rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call, and constructs a new base adapters mapper inside
   * it each time as well.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name as this one,
    // and the unqualified name would refer to this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the table in its own nested class means it is built the first time convertBrIdToString
   * reads it, not when DataBinderMapperImpl is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of the resource-id side of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string. Holding it
   * in a nested class delays creating the 43 string keys and boxed ids until getLayoutId first
   * runs.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys must be the same literals that getDataBinder compares against. Changing a tag text in
     * only one place makes getLayoutId return an id whose view getDataBinder then rejects.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Each R.layout int is autoboxed to an Integer on put, and getLayoutId unboxes it again
      // after its null check.
      sKeys.put("layout/activity_catchup_0", com.drabedex.legacystb.R.layout.activity_catchup);
      sKeys.put("layout/activity_catchup_detail_0", com.drabedex.legacystb.R.layout.activity_catchup_detail);
      sKeys.put("layout/activity_empty_0", com.drabedex.legacystb.R.layout.activity_empty);
      sKeys.put("layout/activity_episode_0", com.drabedex.legacystb.R.layout.activity_episode);
      sKeys.put("layout/activity_home_0", com.drabedex.legacystb.R.layout.activity_home);
      sKeys.put("layout/activity_home_new_0", com.drabedex.legacystb.R.layout.activity_home_new);
      sKeys.put("layout/activity_initialize_0", com.drabedex.legacystb.R.layout.activity_initialize);
      sKeys.put("layout/activity_live_tv_new_0", com.drabedex.legacystb.R.layout.activity_live_tv_new);
      sKeys.put("layout/activity_login_0", com.drabedex.legacystb.R.layout.activity_login);
      sKeys.put("layout/activity_login_mac_0", com.drabedex.legacystb.R.layout.activity_login_mac);
      sKeys.put("layout/activity_movie_detail_0", com.drabedex.legacystb.R.layout.activity_movie_detail);
      sKeys.put("layout/activity_movie_player_0", com.drabedex.legacystb.R.layout.activity_movie_player);
      sKeys.put("layout/activity_movies_0", com.drabedex.legacystb.R.layout.activity_movies);
      sKeys.put("layout/activity_notification_0", com.drabedex.legacystb.R.layout.activity_notification);
      sKeys.put("layout/activity_season_0", com.drabedex.legacystb.R.layout.activity_season);
      sKeys.put("layout/activity_series_0", com.drabedex.legacystb.R.layout.activity_series);
      sKeys.put("layout/activity_speed_test_0", com.drabedex.legacystb.R.layout.activity_speed_test);
      sKeys.put("layout/activity_tv_guide_0", com.drabedex.legacystb.R.layout.activity_tv_guide);
      sKeys.put("layout/activity_vlc_player_0", com.drabedex.legacystb.R.layout.activity_vlc_player);
      sKeys.put("layout/alert_basic_0", com.drabedex.legacystb.R.layout.alert_basic);
      sKeys.put("layout/alert_password_0", com.drabedex.legacystb.R.layout.alert_password);
      sKeys.put("layout/alert_search_0", com.drabedex.legacystb.R.layout.alert_search);
      sKeys.put("layout/alert_setting_0", com.drabedex.legacystb.R.layout.alert_setting);
      sKeys.put("layout/alert_setting_hide_0", com.drabedex.legacystb.R.layout.alert_setting_hide);
      sKeys.put("layout/fg_catchup_0", com.drabedex.legacystb.R.layout.fg_catchup);
      sKeys.put("layout/fg_live_tv_0", com.drabedex.legacystb.R.layout.fg_live_tv);
      sKeys.put("layout/fg_tv_guide_0", com.drabedex.legacystb.R.layout.fg_tv_guide);
      sKeys.put("layout/item_catchup_date_0", com.drabedex.legacystb.R.layout.item_catchup_date);
      sKeys.put("layout/item_channel_catchup_0", com.drabedex.legacystb.R.layout.item_channel_catchup);
      sKeys.put("layout/item_episode_0", com.drabedex.legacystb.R.layout.item_episode);
      sKeys.put("layout/item_livetv_program_0", com.drabedex.legacystb.R.layout.item_livetv_program);
      sKeys.put("layout/item_livetv_program_catchup_0", com.drabedex.legacystb.R.layout.item_livetv_program_catchup);
      sKeys.put("layout/item_menu_0", com.drabedex.legacystb.R.layout.item_menu);
      sKeys.put("layout/item_notification_0", com.drabedex.legacystb.R.layout.item_notification);
      sKeys.put("layout/item_season_0", com.drabedex.legacystb.R.layout.item_season);
      sKeys.put("layout/item_setting_hide_0", com.drabedex.legacystb.R.layout.item_setting_hide);
      sKeys.put("layout/item_setting_menu_0", com.drabedex.legacystb.R.layout.item_setting_menu);
      sKeys.put("layout/item_tvguide_0", com.drabedex.legacystb.R.layout.item_tvguide);
      sKeys.put("layout/item_tvguide_program_0", com.drabedex.legacystb.R.layout.item_tvguide_program);
      sKeys.put("layout/item_tvguide_timeline_0", com.drabedex.legacystb.R.layout.item_tvguide_timeline);
      sKeys.put("layout/view_background_0", com.drabedex.legacystb.R.layout.view_background);
      sKeys.put("layout/view_progress_dialog_0", com.drabedex.legacystb.R.layout.view_progress_dialog);
      // This is the last of 43 entries, one per LAYOUT_ constant, which matches the map's initial
      // capacity.
      sKeys.put("layout/view_toolbar_0", com.drabedex.legacystb.R.layout.view_toolbar);
    }
  }
}
