/*
 * Resolves inflated layout roots to their binding classes and converts between layout tags, layout
 * resource ids and bindable-variable ids for data binding. A layout resource id is first narrowed
 * by INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 22. The switch in getDataBinder then
 * picks the binding class for that number, and the root view's tag must equal the matching
 * "layout/..._0" string or the call throws. getLayoutId maps the other way, from tag to resource
 * id, and convertBrIdToString reads a table that mirrors the BR constants. Layouts not listed here
 * yield null or 0.
 */
package com.renbera.nyezhan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renbera.nyezhan.databinding.ActivityAboutUsBindingImpl;
import com.renbera.nyezhan.databinding.ActivityAddPhraseBindingImpl;
import com.renbera.nyezhan.databinding.ActivityComicDetailBindingImpl;
import com.renbera.nyezhan.databinding.ActivityContactBindingImpl;
import com.renbera.nyezhan.databinding.ActivityFavoriteListBindingImpl;
import com.renbera.nyezhan.databinding.ActivityHistoryListBindingImpl;
import com.renbera.nyezhan.databinding.ActivityMainBindingImpl;
import com.renbera.nyezhan.databinding.ActivityReaderBindingImpl;
import com.renbera.nyezhan.databinding.ActivitySplashAdBindingImpl;
import com.renbera.nyezhan.databinding.ActivitySplashBindingImpl;
import com.renbera.nyezhan.databinding.ActivityUpgradeBindingImpl;
import com.renbera.nyezhan.databinding.ActivityWebviewBindingImpl;
import com.renbera.nyezhan.databinding.DialogReaderChaptersBindingImpl;
import com.renbera.nyezhan.databinding.FragmentBeiBindingImpl;
import com.renbera.nyezhan.databinding.FragmentBookshelfBindingImpl;
import com.renbera.nyezhan.databinding.FragmentClassBindingImpl;
import com.renbera.nyezhan.databinding.FragmentHomepageBindingImpl;
import com.renbera.nyezhan.databinding.FragmentMineBindingImpl;
import com.renbera.nyezhan.databinding.ItemClassBindingImpl;
import com.renbera.nyezhan.databinding.ItemFavoriteBookBindingImpl;
import com.renbera.nyezhan.databinding.ItemRecommendationBindingImpl;
import com.renbera.nyezhan.databinding.LayoutEngineToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers for each layout must stay distinct and above zero, because getDataBinder
   * switches on these values and treats 0 from the lookup as a layout this class does not handle.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYADDPHRASE = 2;

  private static final int LAYOUT_ACTIVITYCOMICDETAIL = 3;

  private static final int LAYOUT_ACTIVITYCONTACT = 4;

  private static final int LAYOUT_ACTIVITYFAVORITELIST = 5;

  private static final int LAYOUT_ACTIVITYHISTORYLIST = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYREADER = 8;

  private static final int LAYOUT_ACTIVITYSPLASH = 9;

  private static final int LAYOUT_ACTIVITYSPLASHAD = 10;

  private static final int LAYOUT_ACTIVITYUPGRADE = 11;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 12;

  private static final int LAYOUT_DIALOGREADERCHAPTERS = 13;

  private static final int LAYOUT_FRAGMENTBEI = 14;

  private static final int LAYOUT_FRAGMENTBOOKSHELF = 15;

  private static final int LAYOUT_FRAGMENTCLASS = 16;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 17;

  private static final int LAYOUT_FRAGMENTMINE = 18;

  private static final int LAYOUT_ITEMCLASS = 19;

  private static final int LAYOUT_ITEMFAVORITEBOOK = 20;

  private static final int LAYOUT_ITEMRECOMMENDATION = 21;

  private static final int LAYOUT_LAYOUTENGINETOOLBAR = 22;

  /**
   * Maps R.layout ids to the local numbers above. SparseIntArray.get returns 0 for an id that was
   * never put, which is why no local number may be 0. The array is sized for its 22 entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each layout needs four matching entries: one here, a local constant, a switch case in
    // getDataBinder and a tag in InnerLayoutIdLookup. Dropping any of them leaves that layout
    // unresolved in one direction or the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_phrase, LAYOUT_ACTIVITYADDPHRASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comic_detail, LAYOUT_ACTIVITYCOMICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorite_list, LAYOUT_ACTIVITYFAVORITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_list, LAYOUT_ACTIVITYHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reader, LAYOUT_ACTIVITYREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_ad, LAYOUT_ACTIVITYSPLASHAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upgrade, LAYOUT_ACTIVITYUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reader_chapters, LAYOUT_DIALOGREADERCHAPTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bei, LAYOUT_FRAGMENTBEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookshelf, LAYOUT_FRAGMENTBOOKSHELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class, LAYOUT_FRAGMENTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homepage, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class, LAYOUT_ITEMCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorite_book, LAYOUT_ITEMFAVORITEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommendation, LAYOUT_ITEMRECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_engine_toolbar, LAYOUT_LAYOUTENGINETOOLBAR);
  }

  /**
   * Builds the binding for a single-root layout. Example: layoutId R.layout.activity_reader gives
   * local number 8, and a root tagged "layout/activity_reader_0" yields an
   * ActivityReaderBindingImpl. The same root tagged "layout/activity_main_0" throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table comes back as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts listed in the table go on to the tag check. Any other id skips straight to the
    // null at the end, leaving it to other mappers.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root tag is what ties the view to the expected layout, so a missing tag is an error
      // rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 22 has a case, and each case either returns or throws, so a
      // listed layout never reaches the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // match and reaches the throw.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDPHRASE: {
          if ("layout/activity_add_phrase_0".equals(tag)) {
            return new ActivityAddPhraseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_phrase is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMICDETAIL: {
          if ("layout/activity_comic_detail_0".equals(tag)) {
            return new ActivityComicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACT: {
          if ("layout/activity_contact_0".equals(tag)) {
            return new ActivityContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVORITELIST: {
          if ("layout/activity_favorite_list_0".equals(tag)) {
            return new ActivityFavoriteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favorite_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYLIST: {
          if ("layout/activity_history_list_0".equals(tag)) {
            return new ActivityHistoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADER: {
          if ("layout/activity_reader_0".equals(tag)) {
            return new ActivityReaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reader is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHAD: {
          if ("layout/activity_splash_ad_0".equals(tag)) {
            return new ActivitySplashAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPGRADE: {
          if ("layout/activity_upgrade_0".equals(tag)) {
            return new ActivityUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREADERCHAPTERS: {
          if ("layout/dialog_reader_chapters_0".equals(tag)) {
            return new DialogReaderChaptersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reader_chapters is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBEI: {
          if ("layout/fragment_bei_0".equals(tag)) {
            return new FragmentBeiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bei is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKSHELF: {
          if ("layout/fragment_bookshelf_0".equals(tag)) {
            return new FragmentBookshelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bookshelf is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASS: {
          if ("layout/fragment_class_0".equals(tag)) {
            return new FragmentClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_class is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_homepage_0".equals(tag)) {
            return new FragmentHomepageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homepage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASS: {
          if ("layout/item_class_0".equals(tag)) {
            return new ItemClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVORITEBOOK: {
          if ("layout/item_favorite_book_0".equals(tag)) {
            return new ItemFavoriteBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDATION: {
          if ("layout/item_recommendation_0".equals(tag)) {
            return new ItemRecommendationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommendation is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTENGINETOOLBAR: {
          if ("layout/layout_engine_toolbar_0".equals(tag)) {
            return new LayoutEngineToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_engine_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Multi-root variant that takes the roots of one inflated layout. It checks the first view's tag
   * the same way the single-root method does.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below cannot go out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A listed layout whose first root has no tag still throws here, before the switch is
        // reached.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once the tag check passes, every layout ends at the null
      // below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps the other way, from tag to id: a root tag such as "layout/fragment_mine_0" gives
   * R.layout.fragment_mine. A null or unlisted tag gives 0, the same value
   * INTERNAL_LAYOUT_ID_LOOKUP uses for not found.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup runs its static block, so the tag table is built only
    // when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so an unknown tag returns 0 instead of
    // throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the variable name for a BR id: 0 gives "_all" and 1 gives "m". Any other id gives null,
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a list holding exactly one mapper, the base adapters mapper from the data binding
   * library, so that it is consulted as well.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the BR id-to-name table in its own class, so it is filled only when convertBrIdToString
   * first runs. Its keys and names must match the BR constants.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "m");
    }
  }

  /**
   * Tag-to-resource-id table. Its 22 tags are the same strings getDataBinder compares against, so
   * a renamed tag must change in both places.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      sKeys.put("layout/activity_about_us_0", com.renbera.nyezhan.R.layout.activity_about_us);
      sKeys.put("layout/activity_add_phrase_0", com.renbera.nyezhan.R.layout.activity_add_phrase);
      sKeys.put("layout/activity_comic_detail_0", com.renbera.nyezhan.R.layout.activity_comic_detail);
      sKeys.put("layout/activity_contact_0", com.renbera.nyezhan.R.layout.activity_contact);
      sKeys.put("layout/activity_favorite_list_0", com.renbera.nyezhan.R.layout.activity_favorite_list);
      sKeys.put("layout/activity_history_list_0", com.renbera.nyezhan.R.layout.activity_history_list);
      sKeys.put("layout/activity_main_0", com.renbera.nyezhan.R.layout.activity_main);
      sKeys.put("layout/activity_reader_0", com.renbera.nyezhan.R.layout.activity_reader);
      sKeys.put("layout/activity_splash_0", com.renbera.nyezhan.R.layout.activity_splash);
      sKeys.put("layout/activity_splash_ad_0", com.renbera.nyezhan.R.layout.activity_splash_ad);
      sKeys.put("layout/activity_upgrade_0", com.renbera.nyezhan.R.layout.activity_upgrade);
      sKeys.put("layout/activity_webview_0", com.renbera.nyezhan.R.layout.activity_webview);
      sKeys.put("layout/dialog_reader_chapters_0", com.renbera.nyezhan.R.layout.dialog_reader_chapters);
      sKeys.put("layout/fragment_bei_0", com.renbera.nyezhan.R.layout.fragment_bei);
      sKeys.put("layout/fragment_bookshelf_0", com.renbera.nyezhan.R.layout.fragment_bookshelf);
      sKeys.put("layout/fragment_class_0", com.renbera.nyezhan.R.layout.fragment_class);
      sKeys.put("layout/fragment_homepage_0", com.renbera.nyezhan.R.layout.fragment_homepage);
      sKeys.put("layout/fragment_mine_0", com.renbera.nyezhan.R.layout.fragment_mine);
      sKeys.put("layout/item_class_0", com.renbera.nyezhan.R.layout.item_class);
      sKeys.put("layout/item_favorite_book_0", com.renbera.nyezhan.R.layout.item_favorite_book);
      sKeys.put("layout/item_recommendation_0", com.renbera.nyezhan.R.layout.item_recommendation);
      sKeys.put("layout/layout_engine_toolbar_0", com.renbera.nyezhan.R.layout.layout_engine_toolbar);
    }
  }
}
