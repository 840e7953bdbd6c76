/*
 * Maps inflated layout views to their generated data-binding classes for 21 layouts. It also
 * converts between layout tags, layout resource ids and binding variable ids. getDataBinder first
 * turns an R.layout id into a small internal id through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * the root view's tag against the single string expected for that layout before it builds the
 * binding. getLayoutId goes the other way, from tag to resource id, and convertBrIdToString turns
 * a BR id into its variable name. The lookup table, the switch and InnerLayoutIdLookup must list
 * the same layouts, because a layout left out of one is treated as unknown on that path.
 */
package com.melletix.actor_vijay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.CardBinding;
import app.ui.binding.CardImageBindingImpl;
import app.ui.binding.CardUrlBindingImpl;
import app.ui.binding.CaptionBindingImpl;
import app.ui.binding.ChipBindingImpl;
import app.ui.binding.ColoredItemBinding;
import app.ui.binding.ErrorRetryBindingImpl;
import app.ui.binding.IconBindingImpl;
import app.ui.binding.IconItemBindingImpl;
import app.ui.binding.ImageTextBindingImpl;
import app.ui.binding.MainFragmentBindingImpl;
import app.ui.binding.NavDrawerBinding;
import app.ui.binding.NewsCardBindingImpl;
import app.ui.binding.NewsDetailBinding;
import app.ui.binding.NewsFragmentBindingImpl;
import app.ui.binding.NewsItemBindingImpl;
import app.ui.binding.NewsListBindingImpl;
import app.ui.binding.TextItemBindingImpl;
import app.ui.binding.TopicBindingImpl;
import app.ui.binding.TopicAdapterBindingImpl;
import app.ui.binding.NavInterestsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 21 and none is 0. SparseIntArray.get returns 0 for an absent key,
   * and getDataBinder reads that 0 as "not one of these layouts".
   */
  private static final int LAYOUT_GALLERYADAPTER = 1;

  private static final int LAYOUT_INTERESTSADAPTER = 2;

  private static final int LAYOUT_ITEMNETWORKSTATE = 3;

  private static final int LAYOUT_MAINACTIVITY = 4;

  private static final int LAYOUT_MAINFRAGMENT = 5;

  private static final int LAYOUT_MAINTRENDADAPTER = 6;

  private static final int LAYOUT_MYINTERESTSADAPTER = 7;

  private static final int LAYOUT_MYINTERESTSADD = 8;

  private static final int LAYOUT_NAVITEMINFORMATION = 9;

  private static final int LAYOUT_NAVITEMINTERESTS = 10;

  private static final int LAYOUT_NEWSACTIVITY = 11;

  private static final int LAYOUT_NEWSADVIEW = 12;

  private static final int LAYOUT_NEWSIMAGE = 13;

  private static final int LAYOUT_NEWSLISTITEMMEDIUM = 14;

  private static final int LAYOUT_NEWSLISTITEMSMALL = 15;

  private static final int LAYOUT_NEWSLISTSUBFRAGMENT = 16;

  private static final int LAYOUT_NEWSTEXT = 17;

  private static final int LAYOUT_NEWSTEXTTITLE = 18;

  private static final int LAYOUT_NEWSTOPICADAPTER = 19;

  private static final int LAYOUT_SEARCHNEWSLISTFRAGMENT = 20;

  private static final int LAYOUT_TOPICADAPTER = 21;

  /**
   * Keyed by R.layout resource id, with the internal constants above as values. The capacity of 21
   * matches the entries put in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_adapter, LAYOUT_GALLERYADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interests_adapter, LAYOUT_INTERESTSADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_network_state, LAYOUT_ITEMNETWORKSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment, LAYOUT_MAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_trend_adapter, LAYOUT_MAINTRENDADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_interests_adapter, LAYOUT_MYINTERESTSADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_interests_add, LAYOUT_MYINTERESTSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_item_information, LAYOUT_NAVITEMINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_item_interests, LAYOUT_NAVITEMINTERESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_activity, LAYOUT_NEWSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_adview, LAYOUT_NEWSADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_image, LAYOUT_NEWSIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_list_item_medium, LAYOUT_NEWSLISTITEMMEDIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_list_item_small, LAYOUT_NEWSLISTITEMSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_list_sub_fragment, LAYOUT_NEWSLISTSUBFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_text, LAYOUT_NEWSTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_text_title, LAYOUT_NEWSTEXTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_topic_adapter, LAYOUT_NEWSTOPICADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_news_list_fragment_, LAYOUT_SEARCHNEWSLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topic_adapter, LAYOUT_TOPICADAPTER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh one-element list is built on each call, holding the androidx base adapters mapper,
    // which is the mapper to consult when this one returns null or 0.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @SuppressWarnings("SwitchIntDef")
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.news_text yields 17 (LAYOUT_NEWSTEXT), while any id not in the table
    // yields 0 without throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. If such a layout's root view has no tag, a
      // RuntimeException is thrown instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag and builds one binding class. Binding class names do not
      // follow layout names (main_activity gives NavDrawerBinding, news_text gives
      // TextItemBindingImpl), so check this switch rather than inferring the class from the
      // layout.
      switch(localizedLayoutId) {
        case  LAYOUT_GALLERYADAPTER: {
          // Trace: R.layout.gallery_adapter maps to 1, the root tag must equal
          // layout/gallery_adapter_0, and the result is a CardBinding around that view.
          if("layout/gallery_adapter_0".equals(tag)) {
            return new CardBinding(component, view);
          }
          // Any tag other than the expected string throws, with the received tag in the message,
          // instead of returning null.
          throw new IllegalArgumentException("The tag for gallery_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERESTSADAPTER: {
          if("layout/interests_adapter_0".equals(tag)) {
            return new TopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interests_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNETWORKSTATE: {
          if("layout/item_network_state_0".equals(tag)) {
            return new ErrorRetryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_network_state is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITY: {
          if("layout/main_activity_0".equals(tag)) {
            return new NavDrawerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENT: {
          if("layout/main_fragment_0".equals(tag)) {
            return new MainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINTRENDADAPTER: {
          if("layout/main_trend_adapter_0".equals(tag)) {
            return new ImageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_trend_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_MYINTERESTSADAPTER: {
          if("layout/my_interests_adapter_0".equals(tag)) {
            return new IconItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_interests_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_MYINTERESTSADD: {
          if("layout/my_interests_add_0".equals(tag)) {
            return new IconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_interests_add is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVITEMINFORMATION: {
          if("layout/nav_item_information_0".equals(tag)) {
            return new ColoredItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_item_information is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVITEMINTERESTS: {
          if("layout/nav_item_interests_0".equals(tag)) {
            return new NavInterestsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_item_interests is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSACTIVITY: {
          if("layout/news_activity_0".equals(tag)) {
            return new NewsDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for news_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSADVIEW: {
          if("layout/news_adview_0".equals(tag)) {
            return new CardImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_adview is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSIMAGE: {
          if("layout/news_image_0".equals(tag)) {
            return new CardUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_image is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSLISTITEMMEDIUM: {
          if("layout/news_list_item_medium_0".equals(tag)) {
            return new NewsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_list_item_medium is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSLISTITEMSMALL: {
          if("layout/news_list_item_small_0".equals(tag)) {
            return new NewsCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_list_item_small is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSLISTSUBFRAGMENT: {
          if("layout/news_list_sub_fragment_0".equals(tag)) {
            return new NewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_list_sub_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSTEXT: {
          if("layout/news_text_0".equals(tag)) {
            return new TextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_text is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSTEXTTITLE: {
          if("layout/news_text_title_0".equals(tag)) {
            return new CaptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_text_title is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSTOPICADAPTER: {
          if("layout/news_topic_adapter_0".equals(tag)) {
            return new ChipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_topic_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHNEWSLISTFRAGMENT: {
          // The layout's own name ends in an underscore, so its tag has a double underscore before
          // 0. A single-underscore tag lands on the throw below.
          if("layout/search_news_list_fragment__0".equals(tag)) {
            return new NewsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_news_list_fragment_ is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPICADAPTER: {
          if("layout/topic_adapter_0".equals(tag)) {
            return new TopicAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topic_adapter is invalid. Received: " + tag);
        }
      }
    }
    // Null lets the caller try the mappers returned by collectDependencies().
    return null;
  }

  /**
   * Multi-root variant. It returns null on every path, so none of these layouts is bound from an
   * array of views. Its only other effect is a RuntimeException when the layout is known and the
   * first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: layout/news_text_0 gives R.layout.news_text. Null
   * and unknown tags give 0, which callers read as "not found here".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards unboxing, since HashMap.get returns null for an absent key. Matching
    // is exact and case-sensitive.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside the ten entries below.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holder class, so its table is built only when convertBrIdToString first touches it (at class
   * initialization), not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // BR._all is stored like any named variable, so it converts to the string _all.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.bookmarked, "bookmarked");
      sKeys.put(BR.chipItem, "chipItem");
      sKeys.put(BR.imageUrl, "imageUrl");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.loading, "loading");
      sKeys.put(BR.newsItem, "newsItem");
      sKeys.put(BR.subtitle, "subtitle");
      sKeys.put(BR.text, "text");
      sKeys.put(BR.topicItem, "topicItem");
    }
  }

  /**
   * Holder for the tag-to-resource map read by getLayoutId, built lazily in the same way. Its
   * capacity of 21 matches the entries below.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Keys must equal the strings tested in getDataBinder's switch. Then a view tagged with a
      // key here, passed with the resource id that key maps to, reaches the case that accepts that
      // same tag.
      sKeys.put("layout/gallery_adapter_0", R.layout.gallery_adapter);
      sKeys.put("layout/interests_adapter_0", R.layout.interests_adapter);
      sKeys.put("layout/item_network_state_0", R.layout.item_network_state);
      sKeys.put("layout/main_activity_0", R.layout.main_activity);
      sKeys.put("layout/main_fragment_0", R.layout.main_fragment);
      sKeys.put("layout/main_trend_adapter_0", R.layout.main_trend_adapter);
      sKeys.put("layout/my_interests_adapter_0", R.layout.my_interests_adapter);
      sKeys.put("layout/my_interests_add_0", R.layout.my_interests_add);
      sKeys.put("layout/nav_item_information_0", R.layout.nav_item_information);
      sKeys.put("layout/nav_item_interests_0", R.layout.nav_item_interests);
      sKeys.put("layout/news_activity_0", R.layout.news_activity);
      sKeys.put("layout/news_adview_0", R.layout.news_adview);
      sKeys.put("layout/news_image_0", R.layout.news_image);
      sKeys.put("layout/news_list_item_medium_0", R.layout.news_list_item_medium);
      sKeys.put("layout/news_list_item_small_0", R.layout.news_list_item_small);
      sKeys.put("layout/news_list_sub_fragment_0", R.layout.news_list_sub_fragment);
      sKeys.put("layout/news_text_0", R.layout.news_text);
      sKeys.put("layout/news_text_title_0", R.layout.news_text_title);
      sKeys.put("layout/news_topic_adapter_0", R.layout.news_topic_adapter);
      // Must stay identical to the tag tested in the LAYOUT_SEARCHNEWSLISTFRAGMENT case, or
      // getLayoutId and getDataBinder will disagree for this layout.
      sKeys.put("layout/search_news_list_fragment__0", R.layout.search_news_list_fragment_);
      sKeys.put("layout/topic_adapter_0", R.layout.topic_adapter);
    }
  }
}
